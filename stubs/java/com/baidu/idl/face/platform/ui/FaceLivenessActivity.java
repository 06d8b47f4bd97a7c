// Plain stand-in for the Baidu face SDK's liveness screen: no liveness check; like FaceDetectActivity it returns the camera stand-in's picture.
package com.baidu.idl.face.platform.ui;

public class FaceLivenessActivity extends FaceDetectActivity {
}
