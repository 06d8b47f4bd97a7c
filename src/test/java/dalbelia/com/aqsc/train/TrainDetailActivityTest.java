package dalbelia.com.aqsc.train;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.StandIn;
import dalbelia.com.aqsc.vm.classify.ClassDetailsActivity;
import dalbelia.com.aqsc.vm.exam.ExamWebActivity;
import dalbelia.com.aqsc.vm.train.TrainDetailActivity;
import dalbelia.com.aqsc.vm.train.TrainListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrainDetailActivityTest {

    /**
     * Each click is followed by draining the main looper, so handlers and runnables posted by the
     * click have run before the next assertion.
     */
    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTabsStartsACourseAndTheExam() throws Exception {
        TrainListActivity classes = Screens.open(true, R.id.ly_home_train, TrainListActivity.class);
        StandIn.until(() -> ((RecyclerView) classes.findViewById(R.id.rv_list)).getAdapter().getItemCount() == 10);
        // Position 1 is the second class; the detail screen is built from the intent that this tap
        // started.
        Screens.tap(classes, R.id.rv_list, 1);
        TrainDetailActivity activity = Screens.follow(classes, TrainDetailActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        StandIn.until(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("《安全生产法》专题学习", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_des).getVisibility());

        click(activity.findViewById(R.id.ll_tab2));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_des).getVisibility());
        // Tapping row 0 leaves 3 rows and tapping row 1 then gives 6. The waits on these counts
        // keep each tap from landing on rows that are not there yet.
        Screens.tap(activity, R.id.rv_list, 0);
        StandIn.until(() -> list.getAdapter().getItemCount() == 3);
        Screens.tap(activity, R.id.rv_list, 1);
        StandIn.until(() -> list.getAdapter().getItemCount() == 6);
        // tap only waited for the row it clicked, so position 2 may not be bound yet after the
        // list grew.
        StandIn.until(() -> list.findViewHolderForAdapterPosition(2) != null);
        click(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_start_study));
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(3, course.getIntExtra("course_id", 0));
        assertEquals("有限空间作业安全", course.getStringExtra("class_name"));
        // type and relationId travel as strings, while course_id is an int, so the getters must
        // match those types.
        assertEquals("2", course.getStringExtra("type"));
        assertEquals("202", course.getStringExtra("relationId"));
        assertEquals("https://file.learning.example/upload/course/3.jpg", course.getStringExtra("front_img"));

        click(activity.findViewById(R.id.ll_tab3));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_exam).getVisibility());
        click(activity.findViewById(R.id.tv_join_exam));
        // The exam is started only after an asynchronous step, so the test waits until an intent
        // is queued. Peeking leaves it in the queue for the next line to take.
        StandIn.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent exam = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamWebActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals(11, exam.getIntExtra("activity_type", 0));
        assertEquals(3001, exam.getIntExtra("exam_assign_id", 0));
    }
}
