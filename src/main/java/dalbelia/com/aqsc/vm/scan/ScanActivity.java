/*
 * Takes one picture, tries to read a QR code from it and closes: on success onScanned gets the
 * code's text, on a read failure a toast shows. The base onScanned returns the text to the caller
 * as result_string with RESULT_OK; subclasses replace it.
 */
package dalbelia.com.aqsc.vm.scan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.base.BaseActivity;
import dalbelia.com.aqsc.constant.ConstantNotice;
import dalbelia.stub.CameraStandIn;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * Reads the QR code in the camera's picture and hands its text back under "result_string".
 */
public class ScanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_blank);
    }

    @Override
    public void initBoot() {
    }

    @Override
    public void initViews() {
        ((TextView) findView(R.id.tv_title)).setText("扫一扫");
    }

    @Override
    public void initData(Bundle bundle) {
        Bitmap picture = CameraStandIn.takePicture();
        int width = picture.getWidth();
        int height = picture.getHeight();
        // One ARGB int per pixel with row stride width; a 640 by 480 picture gives 307200 entries.
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // HybridBinarizer turns the luminance into black and white before QRCodeReader looks
            // for a code.
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))));
            onScanned(result.getText());
        } catch (ReaderException e) {
            showToast(ConstantNotice.QR_CODE_ERROR);
        }
        // Runs after both outcomes, so the screen closes as soon as the read is done.
        finish();
    }

    @Override
    public void initEvents() {
    }

    protected void onScanned(String text) {
        Intent intent = new Intent();
        intent.putExtra("result_string", text);
        setResult(RESULT_OK, intent);
    }
}
