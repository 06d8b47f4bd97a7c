// Plain stand-in for the Baidu face SDK's face collection screen: no detection; it takes one picture from the camera stand-in and returns.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;

import dalbelia.stub.CameraStandIn;

/**
 * On start it puts the camera stand-in's picture (base64 JPEG) into IntentUtils, sets RESULT_OK
 * and finishes.
 */
public class FaceDetectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentUtils.getInstance().setBitmap(Base64.encodeToString(CameraStandIn.takeJpeg(), Base64.NO_WRAP));
        setResult(RESULT_OK);
        finish();
    }
}
