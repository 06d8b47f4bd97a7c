package dalbelia.com.aqsc.vm.main;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dalbelia.com.aqsc.MainActivity;
import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.StandIn;
import dalbelia.com.aqsc.adapter.CourseAdapter;
import dalbelia.com.aqsc.adapter.TrainAdapter;
import dalbelia.com.aqsc.http.ok.OkhttpUtil;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.vm.classify.ClassDetailsActivity;
import dalbelia.com.aqsc.vm.exam.ExamWebActivity;
import dalbelia.com.aqsc.vm.exam.MyExamActivity;
import dalbelia.com.aqsc.vm.login.LoginActivity;
import dalbelia.com.aqsc.vm.message.MessageDetailsActivity;
import dalbelia.com.aqsc.vm.plan.StudyPlanActivity;
import dalbelia.com.aqsc.vm.study.MyStudyActivity;
import dalbelia.com.aqsc.vm.train.OpenCourseActivity;
import dalbelia.com.aqsc.vm.train.TrainDetailActivity;
import dalbelia.com.aqsc.vm.train.TrainListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The server must be up before any test starts MainActivity, because the screen sends its
        // requests on creation.
        StandIn.waitForServer();
    }

    private void start(boolean login) throws Exception {
        if (login) {
            DataUtils.saveDomain("hxhg");
            DataUtils.saveUid(1001);
        }
        main = Robolectric.setupActivity(MainActivity.class);
        final RecyclerView train = main.findViewById(R.id.rv_train);
        final ViewGroup banner = main.findViewById(R.id.home_banner);
        StandIn.until(() -> train.getAdapter() != null && train.getAdapter().getItemCount() > 0
                && banner.getChildCount() > 0 && pager().getChildCount() > 0);
        // The list gets a 480 by 2000 box by hand; the tall box lets rows bind so that
        // findViewHolderForAdapterPosition(0) is not null.
        train.measure(0, 0);
        train.layout(0, 0, 480, 2000);
    }

    /**
     * Only the banner's direct children are searched, and the first ViewPager found is used.
     */
    private ViewPager pager() {
        ViewGroup banner = main.findViewById(R.id.home_banner);
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) {
                return (ViewPager) banner.getChildAt(i);
            }
        }
        throw new AssertionError("no pager");
    }

    private Intent tap(int id) {
        // Draining the looper first lets work posted by earlier steps finish before the click.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * The list is laid out again before the click because its rows may have changed since start.
     * Without a row 0 holder this throws a NullPointerException.
     */
    private Intent tapRow(int listId) {
        RecyclerView list = main.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The app's request queue, to wait for its answers or to take them one at a time. */
    private static Dispatcher requests() throws Exception {
        // client is a static field, so get(null) reads it with no instance. Every call the app
        // makes through that client passes this one Dispatcher.
        Field client = OkhttpUtil.class.getDeclaredField("client");
        client.setAccessible(true);
        return ((OkHttpClient) client.get(null)).dispatcher();
    }

    private static void assertOpens(Class<?> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void showsTheFirstThreeNoticesAndOpensOne() throws Exception {
        start(false);
        RecyclerView notices = main.findViewById(R.id.rv_msg);
        StandIn.until(() -> notices.getAdapter().getItemCount() == 3);
        Intent intent = tapRow(R.id.rv_msg);
        assertOpens(MessageDetailsActivity.class, intent);
        assertEquals(1, intent.getIntExtra("type", 0));
        // Only a positive message id is checked, not which notice it is.
        assertTrue(intent.getIntExtra("message_id", 0) > 0);
    }

    @Test
    public void loggedOutHomeListsCoursesAndSendsTapsToLogin() throws Exception {
        start(false);
        RecyclerView train = main.findViewById(R.id.rv_train);
        assertTrue(train.getAdapter() instanceof CourseAdapter);
        assertOpens(LoginActivity.class, tapRow(R.id.rv_train));
        // Banner pages are the pager's children, so page 0 is clicked directly and its intent is
        // read from the activity, since tap works by view id.
        pager().getChildAt(0).performClick();
        assertOpens(LoginActivity.class, shadowOf(main).getNextStartedActivity());
        assertOpens(LoginActivity.class, tap(R.id.ly_home_train));
        assertOpens(LoginActivity.class, tap(R.id.ly_home_my_exam));
        // Logged out, the open course shortcut and the training "more" link both go to
        // OpenCourseActivity instead of the login screen.
        assertOpens(OpenCourseActivity.class, tap(R.id.ly_home_open_course));
        assertOpens(OpenCourseActivity.class, tap(R.id.tv_train_more));
    }

    @Test
    public void loggedInHomeListsTrainingAndOpensEachShortcut() throws Exception {
        start(true);
        RecyclerView train = main.findViewById(R.id.rv_train);
        assertTrue(train.getAdapter() instanceof TrainAdapter);
        Intent row = tapRow(R.id.rv_train);
        assertOpens(TrainDetailActivity.class, row);
        // The row's intent carries the id of the adapter's first item.
        assertEquals(((TrainAdapter) train.getAdapter()).getItem(0).getId(), row.getIntExtra("id", 0));

        pager().getChildAt(0).performClick();
        Intent course = shadowOf(main).getNextStartedActivity();
        assertOpens(ClassDetailsActivity.class, course);
        // From the banner the course type is passed as the string "99".
        assertEquals("99", course.getStringExtra("type"));

        assertOpens(TrainListActivity.class, tap(R.id.ly_home_train));
        assertOpens(MyStudyActivity.class, tap(R.id.ly_home_study));
        assertOpens(StudyPlanActivity.class, tap(R.id.ly_home_my_plan));
        assertOpens(MyExamActivity.class, tap(R.id.ly_home_my_exam));
        Intent practice = tap(R.id.ly_home_my_text);
        assertOpens(ExamWebActivity.class, practice);
        assertEquals(7, practice.getIntExtra("activity_type", 0));
    }

    @Test
    public void trainingStaysWhenNoCourseIsOpen() throws Exception {
        // The stand-in has no open course for wangfang (1003); the courses answer after the training.
        DataUtils.saveDomain("hxhg");
        DataUtils.saveUid(1003);
        // With at most one request running, queued calls go out in the order they were sent, so
        // the course answer is handled after the training one.
        requests().setMaxRequests(1);
        try {
            main = Robolectric.setupActivity(MainActivity.class);
            // The test waits for no running call and the banner shown, so the last answer has been
            // handled before the checks.
            StandIn.until(() -> requests().runningCallsCount() == 0
                    && main.findViewById(R.id.iv_banner).getVisibility() == View.VISIBLE);
        } finally {
            // The limit goes back to 64, OkHttp's default, in finally, so that a failed wait does
            // not leave the client passing one request at a time.
            requests().setMaxRequests(64);
        }
        // The late course answer, which has no open course, must leave rl_course visible and keep
        // the TrainAdapter on the training list.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_course).getVisibility());
        assertTrue(((RecyclerView) main.findViewById(R.id.rv_train)).getAdapter() instanceof TrainAdapter);
    }

    @Test
    public void answersAfterTheScreenIsGoneAreLeftAlone() throws Exception {
        DataUtils.saveDomain("hxhg");
        DataUtils.saveUid(1001);
        // The screen is destroyed right after setup, so the requests it sent on creation may still
        // be running.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        // The test waits for every call to end and then drains the looper, so answers posted to
        // the main thread run against the destroyed screen; it passes as long as nothing throws.
        StandIn.until(() -> requests().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
