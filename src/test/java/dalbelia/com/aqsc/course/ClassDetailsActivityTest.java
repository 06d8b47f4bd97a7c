/*
 * Robolectric tests of the course detail screen. Each test starts logged in as user 1001 with tid
 * 11 and mobile data allowed, opens a course through open, which waits for the five-row catalogue,
 * and taps rows through tap. The tests cover playing from the home banner on mobile data,
 * collecting, a face check before playing, document wares, in-video questions, row reuse, and the
 * test and evaluate tabs. faceCheck feeds the capture screen's result back so the check can run.
 */
package dalbelia.com.aqsc.course;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import dalbelia.com.aqsc.MainActivity;
import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.StandIn;
import dalbelia.com.aqsc.base.QuestionWebActivity;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.vm.classify.ClassDetailsActivity;
import dalbelia.com.aqsc.vm.classify.fragment.DetailEvaluateFragment;
import dalbelia.com.aqsc.vm.exam.ExamWebActivity;
import dalbelia.com.aqsc.vm.law.LawDetailsOfficeActivity;
import dalbelia.com.aqsc.vm.more.MyFacePicActivity;
import dalbelia.com.aqsc.widget.PullToRefreshLayout;

import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.maning.mnvideoplayerlibrary.player.MNViderPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClassDetailsActivityTest {

    @Before
    public void logIn() throws Exception {
        StandIn.waitForServer();
        DataUtils.saveUid(1001);
        DataUtils.saveTid(11);
        // Mobile data is allowed before every test; the banner test turns it off again for itself.
        DataUtils.saveCanUse3GNet(true);
    }

    /** Opens a plan's course as TrainDetailActivity does and waits for its catalogue. */
    private static ClassDetailsActivity open(int courseId) throws Exception {
        // The course id also goes into the cover image path, so each course gets its own image
        // address.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailsActivity.class)
                .putExtra("front_img", "https://file.learning.example/upload/course/" + courseId + ".jpg")
                .putExtra("course_id", courseId).putExtra("class_name", "有限空间作业安全")
                .putExtra("type", "2").putExtra("relationId", "8");
        ClassDetailsActivity activity = Robolectric.buildActivity(ClassDetailsActivity.class, intent).setup().get();
        RecyclerView catalogue = activity.findViewById(R.id.rv_list);
        // Five rows mean the outline has loaded, and every test that uses open starts from this
        // point.
        StandIn.until(() -> catalogue.getAdapter().getItemCount() == 5);
        return activity;
    }

    private static void tap(ClassDetailsActivity activity, int position) {
        RecyclerView catalogue = activity.findViewById(R.id.rv_list);
        // Measuring and laying out the list creates view holders for the rows; without this,
        // findViewHolderForAdapterPosition returns null.
        catalogue.measure(1080, 1920);
        catalogue.layout(0, 0, 1080, 1920);
        catalogue.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static MNViderPlayer player(Activity activity) {
        return activity.findViewById(R.id.mn_video_player);
    }

    @Test
    public void homeBannerCoursePlaysOverMobileDataAndReportsItsEnd() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a connected mobile network and then forbids mobile data, so playing waits for
        // the dialog's open button that is tapped below.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        DataUtils.saveCanUse3GNet(false);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0);
        StandIn.until(() -> banner.getAdapter().getCount() > 0);
        // A fixed size and layout make the pager create its first page as a child that can be
        // clicked.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 400);
        banner.getChildAt(0).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        // The banner opens the course with type 99, which the activity stores as the class type
        // once the catalogue has loaded.
        assertEquals("99", details.getStringExtra("type"));

        ClassDetailsActivity activity = Robolectric.buildActivity(ClassDetailsActivity.class, details).setup().get();
        RecyclerView catalogue = activity.findViewById(R.id.rv_list);
        StandIn.until(() -> catalogue.getAdapter().getItemCount() == 5);
        assertEquals(details.getIntExtra("course_id", 0), DataUtils.getCourseId());
        assertEquals("99", DataUtils.getClassType());
        assertEquals("5001", DataUtils.getRecordId());

        tap(activity, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_chick_open).performClick();
        StandIn.until(() -> player(activity).isPlaying());
        assertEquals("https://file.training-portal.example/upload/video/201.mp4", player(activity).getVideoPath());

        // The record id is cleared first, so the wait below passes only if ending the video stores
        // 5001 again.
        DataUtils.saveRecordId("");
        player(activity).endVideo();
        StandIn.until(() -> "5001".equals(DataUtils.getRecordId()));
    }

    @Test
    public void collectsAndUncollects() throws Exception {
        TextView collect = open(5).findViewById(R.id.tv_title_more);
        assertEquals("收藏", collect.getText().toString());
        // Each click toggles the state, and the label changes only after the server answers, so
        // each change is awaited before the next click.
        collect.performClick();
        StandIn.until(() -> "已收藏".equals(collect.getText().toString()));
        collect.performClick();
        StandIn.until(() -> "收藏".equals(collect.getText().toString()));
    }

    /** Course 3 asks for a face check: the capture screen's image goes to the check. */
    private static ClassDetailsActivity faceCheck(int uid) throws Exception {
        DataUtils.saveUid(uid);
        ClassDetailsActivity activity = open(3);
        tap(activity, 1);
        // For course 3, tapping row 1 starts the capture screen for a result instead of playing
        // the video.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FaceLivenessActivity.class.getName(), capture.getComponent().getClassName());
        // Creating the capture activity produces the image that the check sends once the OK result
        // is delivered back.
        Robolectric.buildActivity(FaceLivenessActivity.class, capture).setup();
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        return activity;
    }

    @Test
    public void aMatchingFacePlays() throws Exception {
        // User 1001's face matches, so the video starts after the check.
        ClassDetailsActivity activity = faceCheck(1001);
        StandIn.until(() -> player(activity).isPlaying());
    }

    /** wangfang (1003) has no face photo on file, and no test uploads one for her. */
    @Test
    public void noFacePhotoOpensTheFacePhotoScreen() throws Exception {
        // With user 1003 the check fails for lack of a photo. The screen shows a toast and opens
        // the photo page, and the video stays stopped.
        ClassDetailsActivity activity = faceCheck(1003);
        StandIn.until(() -> "请先采集人脸照片".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MyFacePicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(player(activity).isPlaying());
    }

    @Test
    public void aDocumentWareOpensInTheViewer() throws Exception {
        ClassDetailsActivity activity = open(5);
        // The catalogue starts with five rows, so positions 5 and 6 exist only after the earlier
        // taps have added rows.
        tap(activity, 3);
        tap(activity, 5);
        tap(activity, 6);
        // The viewer opens only after a request returns, so the test waits before reading the
        // intent.
        StandIn.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(LawDetailsOfficeActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(5, viewer.getIntExtra("activity_type", 0));
        assertEquals("安全操作规程讲义", viewer.getStringExtra("file_name"));
        // The viewer receives the path relative to the server, not a full address.
        assertEquals("/upload/doc/204.pdf", viewer.getStringExtra("law_path"));
        assertFalse(player(activity).isPlaying());
    }

    /** Ware 202 asks question 301 at 60 s and question 302 at 420 s of the video. */
    @Test
    public void aQuestionOpensWhenPlayingReachesItsSecondAndItsAnswerPlaysOn() throws Exception {
        ClassDetailsActivity activity = open(5);
        tap(activity, 2);
        StandIn.until(() -> player(activity).isPlaying());
        // Advances the looper clock by 59 s of playing, one second short of question 301, so no
        // question screen may start yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        // Waiting until the latest dialog has closed lets pending requests finish before the
        // check.
        StandIn.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        // The 60th second reaches question 301, which starts the question screen and pauses the
        // video.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StandIn.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent question = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionWebActivity.class.getName(), question.getComponent().getClassName());
        assertTrue(question.getStringExtra("question_url").startsWith(
                "https://training-portal.example/appExercise/gotoOnlineExercise24App.action?questionId=301&"));
        assertFalse(player(activity).isPlaying());
        // Playing on would have passed 420 s, because 60 + 400 = 460. No screen starts, so the
        // paused video's position does not move while the question is open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(400));
        assertNull(shadowOf(activity).peekNextStartedActivity());

        QuestionWebActivity page = Robolectric.buildActivity(QuestionWebActivity.class, question).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.contain)).getChildAt(0);
        ((QuestionWebActivity.AndroidInterface) shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge")).saveQuestionResult("1");
        assertTrue(page.isFinishing());
        shadowOf(activity).receiveResult(question, shadowOf(page).getResultCode(), null);
        // Delivering that result resumes the video.
        assertTrue(player(activity).isPlaying());
    }

    /** A row that showed video 201 (8 minutes) and is bound again for the document 204 shows no minutes. */
    @Test
    public void aReusedRowShowsNoMinutesForADocument() throws Exception {
        ClassDetailsActivity activity = open(5);
        tap(activity, 3);
        tap(activity, 5);
        RecyclerView catalogue = activity.findViewById(R.id.rv_list);
        catalogue.measure(1080, 1920);
        catalogue.layout(0, 0, 1080, 1920);
        // After these taps, row 1 shows video 201 with its minutes.
        RecyclerView.ViewHolder row = catalogue.findViewHolderForAdapterPosition(1);
        TextView time = row.itemView.findViewById(R.id.tv_group_item_time);
        assertEquals("8分钟", time.getText().toString());
        // Rebinding the same holder to position 6, the document, has to clear the minutes left
        // over from the video.
        catalogue.getAdapter().bindViewHolder(row, 6);
        assertEquals("", time.getText().toString());
    }

    /** Ware 205 has no questions: their answer carries no list, and the video plays on. */
    @Test
    public void aWareWithoutQuestionsPlaysOn() throws Exception {
        ClassDetailsActivity activity = open(5);
        tap(activity, 4);
        tap(activity, 5);
        StandIn.until(() -> player(activity).isPlaying());
        // The latest dialog is the loading dialog, and it is shown once per request.
        Dialog loading = ShadowDialog.getLatestDialog();
        // Seeing it shown twice and closed means the question request has also answered.
        StandIn.until(() -> Collections.frequency(ShadowDialog.getShownDialogs(), loading) == 2 && !loading.isShowing());
        // Two more seconds pass, and with no question list the video keeps playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(player(activity).isPlaying());
    }

    @Test
    public void testTabOpensSectionExams() throws Exception {
        ClassDetailsActivity activity = open(5);
        activity.findViewById(R.id.tv_tab_test).performClick();
        // The list view is created only when the tab opens, so it may be absent at first. The
        // three rows are the section exams.
        StandIn.until(() -> activity.findViewById(R.id.lv_details_test) != null
                && ((ListView) activity.findViewById(R.id.lv_details_test)).getCount() == 3);
        ListView exams = activity.findViewById(R.id.lv_details_test);

        // Row 0 starts the exam screen at once, while row 1 starts it only after a request, which
        // is why the second check waits.
        exams.performItemClick(null, 0, 0);
        Intent exam = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamWebActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals(8, exam.getIntExtra("activity_type", 0));
        assertEquals(7001, exam.getIntExtra("exam_recordId", 0));

        exams.performItemClick(null, 1, 1);
        StandIn.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(7002, shadowOf(activity).getNextStartedActivity().getIntExtra("exam_recordId", 0));
    }

    @Test
    public void evaluateTabListsCommentsAndLoadsMore() throws Exception {
        ClassDetailsActivity activity = open(5);
        activity.findViewById(R.id.tv_tab_evaluate).performClick();
        // Ten comments make up the first page.
        StandIn.until(() -> activity.findViewById(R.id.lv_details_test) != null
                && ((ListView) activity.findViewById(R.id.lv_details_test)).getCount() == 10);
        PullToRefreshLayout pull = activity.findViewById(R.id.rl_menu_home);
        // The evaluate fragment is found by its class among the added fragments. onLoadMore is
        // called on it directly, as a pull-up would call it.
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DetailEvaluateFragment) {
                ((DetailEvaluateFragment) fragment).onLoadMore(pull);
            }
        }
        // Loading more appends the next two comments to the ten already shown.
        StandIn.until(() -> ((ListView) activity.findViewById(R.id.lv_details_test)).getCount() == 12);
    }
}
