// Plain stand-in for the Baidu face SDK's IntentUtils: carries the last captured face image (base64 JPEG) from the capture screen back to the app.
package com.baidu.idl.face.platform.ui.utils;

public class IntentUtils {

    private static final IntentUtils INSTANCE = new IntentUtils();

    private String bitmap;

    public static IntentUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The last captured image as base64 JPEG text, or null before any capture.
     */
    public String getBitmap() {
        return bitmap;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }
}
