/*
 * Drives the exam screens with Robolectric: both tests start MainActivity, click a home shortcut
 * and build the next screen from the intent that click started, then follow the flow by reading
 * each screen's next started intent. The first test goes from self-practice to the wrong-question
 * list, where it pages, moves and views entries. The second opens an assigned exam, checks that
 * back does not close it, then switches to the mock-paper list. Both rely on the uid saved before
 * each test.
 */
package dalbelia.com.aqsc.course;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import dalbelia.com.aqsc.MainActivity;
import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.StandIn;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.vm.error.ErrorListActivity;
import dalbelia.com.aqsc.vm.exam.ExamWebActivity;
import dalbelia.com.aqsc.vm.exam.MyExamActivity;
import dalbelia.com.aqsc.widget.PullToRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    /**
     * Runs before every test, so the screens under test read uid 1001 from DataUtils.
     */
    @Before
    public void logIn() throws Exception {
        StandIn.waitForServer();
        DataUtils.saveUid(1001);
    }

    /**
     * Setting up MainActivity and clicking the shortcut view yields the intent Robolectric
     * recorded for that click; getNextStartedActivity also removes it, and gives null if the click
     * started nothing.
     */
    private static Intent fromHome(int shortcut) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(shortcut).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void practiceOpensTheWrongQuestionList() throws Exception {
        ExamWebActivity exam = Robolectric.buildActivity(ExamWebActivity.class, fromHome(R.id.ly_home_my_text)).setup().get();
        assertEquals("自我练习", ((TextView) exam.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, exam.findViewById(R.id.tv_title_more).getVisibility());
        exam.findViewById(R.id.rl_title_more).performClick();

        Intent next = shadowOf(exam).getNextStartedActivity();
        ErrorListActivity errors = Robolectric.buildActivity(ErrorListActivity.class, next).setup().get();
        ListView list = errors.findViewById(R.id.pl_home_show);
        // The first page is expected to hold 16 rows; the count of 20 after onLoadMore means the
        // second page appended 4.
        StandIn.until(() -> list.getCount() == 16);
        errors.onLoadMore((PullToRefreshLayout) errors.findViewById(R.id.rl_pull_to_layout));
        StandIn.until(() -> list.getCount() == 20);

        // getView with a null convertView builds a fresh row, so each click reaches that
        // position's own button handler in the adapter.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_error_move).performClick();
        list.getAdapter().getView(5, null, list).findViewById(R.id.tv_error_look).performClick();
        assertEquals(815, shadowOf(errors).getNextStartedActivity().getIntExtra("wrong_id", 0));
        // Waiting for the count to fall from 20 to 19 makes sure the move on row 0 has reached the
        // adapter before row 0 is read again; otherwise the old first row would be clicked.
        StandIn.until(() -> list.getCount() == 19);
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_error_look).performClick();
        Intent look = shadowOf(errors).getNextStartedActivity();
        assertEquals(4, look.getIntExtra("activity_type", 0));
        assertEquals(819, look.getIntExtra("wrong_id", 0));

        errors.findViewById(R.id.rl_analog_exam).performClick();
        StandIn.until(() -> list.getCount() == 8);
    }

    @Test
    public void myExamsOpenTheirPagesAndAnUnsubmittedExamStays() throws Exception {
        MyExamActivity exams = Robolectric.buildActivity(MyExamActivity.class, fromHome(R.id.ly_home_my_exam)).setup().get();
        ListView list = exams.findViewById(R.id.pl_home_show);
        StandIn.until(() -> list.getCount() == 12);
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(exams).getNextStartedActivity();
        assertEquals(5, next.getIntExtra("activity_type", 0));
        assertEquals(612, next.getIntExtra("id", 0));
        assertEquals(4101, next.getIntExtra("exam_assign_id", 0));
        assertEquals(1, next.getIntExtra("is_anti_cheating", 0));

        ExamWebActivity exam = Robolectric.buildActivity(ExamWebActivity.class, next).setup().get();
        // A full back press, down then up, is sent; the exam must stay open and only show the
        // reminder toast to hand in first.
        exam.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        exam.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        StandIn.until(() -> "请交卷，再结束考试！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(exam.isFinishing());

        exams.findViewById(R.id.rl_analog_exam).performClick();
        // The mock list also has 12 rows, so the count alone would already match the old list; the
        // text check waits until the first row is a mock paper.
        StandIn.until(() -> list.getCount() == 12 && list.getItemAtPosition(0).toString().contains("模拟卷"));
        list.performItemClick(null, 0, 0);
        next = shadowOf(exams).getNextStartedActivity();
        assertEquals(6, next.getIntExtra("activity_type", 0));
        assertEquals(4212, next.getIntExtra("exam_assign_id", 0));
    }
}
