// Plain stand-in for the device camera: the one image source of the QR scanner and the face capture screens.
package dalbelia.stub;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

/**
 * Hands out the picture "in front of the camera": the image set with setImage (e.g. one holding a
 * QR code or a face), or else a plain grey 640x480 image.
 */
public final class CameraStandIn {

    private static Bitmap image;

    private CameraStandIn() {
    }

    /**
     * Sets what the camera sees from now on; null goes back to the plain image.
     */
    public static synchronized void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public static synchronized Bitmap takePicture() {
        if (image != null) {
            return image;
        }
        Bitmap plain = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        plain.eraseColor(Color.GRAY);
        return plain;
    }

    public static byte[] takeJpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        takePicture().compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
