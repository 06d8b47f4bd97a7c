/*
 * Drives the study plan screen opened from its home shortcut. The first tab shows 16 rows and one
 * load-more brings 17. The finished tab shows 3 rows, and the button in row 1 must start
 * TrainDetailActivity with id 19.
 */
package dalbelia.com.aqsc.train;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.StandIn;
import dalbelia.com.aqsc.vm.plan.StudyPlanActivity;
import dalbelia.com.aqsc.vm.train.TrainDetailActivity;
import dalbelia.com.aqsc.widget.PullToRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudyPlanActivityTest {

    @Test
    public void switchesTabsLoadsMoreAndOpensAPlan() throws Exception {
        StudyPlanActivity activity = Screens.open(true, R.id.ly_home_my_plan, StudyPlanActivity.class);
        StandIn.until(() -> count(activity) == 16);

        // onLoadMore is called directly with the screen's own PullToRefreshLayout instead of a
        // pull gesture.
        activity.onLoadMore((PullToRefreshLayout) activity.findViewById(R.id.rl_pull_to_layout));
        StandIn.until(() -> count(activity) == 17);

        activity.findViewById(R.id.rl_plan_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.until(() -> count(activity) == 3);
        ListView list = activity.findViewById(R.id.pl_home_show);
        // The row comes straight from getView with no convertView, so the ListView needs no layout
        // pass before the row's button is clicked.
        list.getAdapter().getView(1, null, list).findViewById(R.id.tv_plan_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrainDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(19, detail.getExtras().getInt("id"));
    }

    /**
     * Gives 0 while no adapter is set, so until() can poll from the start without a
     * NullPointerException.
     */
    private static int count(StudyPlanActivity activity) {
        ListView list = activity.findViewById(R.id.pl_home_show);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }
}
