package dalbelia.com.aqsc.search;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import dalbelia.com.aqsc.constant.ConstantNotice;
import dalbelia.com.aqsc.vm.scan.ScanActivity;
import dalbelia.stub.CameraStandIn;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    static final String EXAM_URL = "https://exam-portal.example/clientExam/gotoExamTest.action?exam_assign_id=31";

    static Bitmap qrCode(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    @After
    public void plainCamera() {
        CameraStandIn.setImage(null);
    }

    @Test
    public void returnsTheCodesText() throws Exception {
        CameraStandIn.setImage(qrCode(EXAM_URL));
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(EXAM_URL, shadowOf(activity).getResultIntent().getStringExtra("result_string"));
    }

    @Test
    public void noCodeInSight() {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(ConstantNotice.TOW_CODE_ERROW, ShadowToast.getTextOfLatestToast());
    }
}
