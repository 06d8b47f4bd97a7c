/*
 * Robolectric tests for ScanActivity and the exam screen a scanned code opens. qrCode draws a real
 * QR image, and CameraStandIn hands it to ScanActivity, which decodes it during setup and sets its
 * result. The result is fed back to MainActivity, which must start ExamWebActivity, and
 * findWebView then locates the WebView to read the URL it loaded. plainCamera clears the image
 * after each test, so a test that sets none sees a camera with no code.
 */
package dalbelia.com.aqsc.search;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.webkit.WebView;

import dalbelia.com.aqsc.MainActivity;
import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.StandIn;
import dalbelia.com.aqsc.constant.ConstantNotice;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.vm.exam.ExamWebActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    /**
     * The exam link that the code carries. The exam screen must load it with the user id appended
     * after an "&".
     */
    static final String EXAM_URL = "https://exam-portal.example/clientExam/gotoExamTest.action?exam_assign_id=31";

    /**
     * Encodes the text into a 240x240 bit matrix and paints each module black or white, so the
     * scanner receives a decodable image and not the raw matrix.
     */
    public static Bitmap qrCode(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    /**
     * Runs after every test, so an image set by one test never leaks into the next.
     */
    @After
    public void plainCamera() {
        CameraStandIn.setImage(null);
    }

    @Test
    public void scanAfterTheCameraPermissionOpensTheExam() throws Exception {
        StandIn.waitForServer();
        DataUtils.saveUid(1001);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // In MainActivity, rl_title_more is the scan button. It first asks for the camera
        // permission.
        main.findViewById(R.id.rl_title_more).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        // The scanner is started for result with request code 111, which MainActivity matches when
        // the result comes back.
        assertEquals(111, scan.requestCode);

        // The image must be set before the activity is built, because ScanActivity scans and sets
        // its result during setup.
        CameraStandIn.setImage(qrCode(EXAM_URL));
        ScanActivity scanActivity = Robolectric.buildActivity(ScanActivity.class, scan.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(scanActivity).getResultCode());
        // Hands MainActivity the scanner's own result intent, just as the system would after
        // ScanActivity finishes.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanActivity).getResultIntent());

        Intent exam = shadowOf(main).getNextStartedActivity();
        // The exam screen is opened in mode 9. The same intent is reused below with a different
        // URL.
        assertEquals(9, exam.getIntExtra("activity_type", 0));
        ExamWebActivity examActivity = Robolectric.buildActivity(ExamWebActivity.class, exam).setup().get();
        WebView web = findWebView(examActivity.getWindow().getDecorView());
        // The loaded URL must start with the scanned link followed by "&userId=1001". The message
        // argument prints the actual URL if it does not.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(EXAM_URL + "&userId=1001"));

        String noAssignId = "https://exam-portal.example/clientExam/gotoExamTest.action?examType=2";
        // A link without exam_assign_id must still get the user id appended the same way.
        exam.putExtra("result_string", noAssignId);
        web = findWebView(Robolectric.buildActivity(ExamWebActivity.class, exam).setup().get().getWindow().getDecorView());
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(noAssignId + "&userId=1001"));
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found. It returns null
     * when the tree has none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void noCodeInSight() {
        // With no image set, the scan finds nothing. The activity sets RESULT_CANCELED and shows
        // the QR error toast.
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(ConstantNotice.QR_CODE_ERROR, ShadowToast.getTextOfLatestToast());
    }
}
