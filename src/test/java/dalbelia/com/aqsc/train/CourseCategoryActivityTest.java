/*
 * Robolectric test for CourseCategoryActivity, which picks a course category over three levels and
 * returns the chosen path as a comma-separated "id" extra. confirm presses the confirm button and
 * reads the result intent each time, so the path can be checked after every tap.
 */
package dalbelia.com.aqsc.train;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.StandIn;
import dalbelia.com.aqsc.vm.train.CourseCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CourseCategoryActivityTest {

    /**
     * Shared between the test and confirm, which reads its result intent.
     */
    private CourseCategoryActivity activity;

    /**
     * Idles the looper so the click's result is set, then returns the "id" extra of the latest
     * result intent.
     */
    private String confirm() {
        activity.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getResultIntent().getStringExtra("id");
    }

    @Test
    public void returnsTheChosenLevelsAsOnePath() throws Exception {
        StandIn.waitForServer();
        activity = Robolectric.buildActivity(CourseCategoryActivity.class).setup().get();
        RecyclerView first = activity.findViewById(R.id.rv_first);
        // The first level loads asynchronously with 5 categories.
        StandIn.until(() -> first.getAdapter().getItemCount() == 5);

        // With nothing chosen, the path is the empty string and not null.
        assertEquals("", confirm());
        Screens.tap(activity, R.id.rv_first, 2);
        assertEquals("2", confirm());
        Screens.tap(activity, R.id.rv_second, 0);
        // Each deeper choice is appended after a comma: level 2 gives "2", then "2,21", then
        // "2,21,212".
        assertEquals("2,21", confirm());
        Screens.tap(activity, R.id.rv_third, 1);
        assertEquals("2,21,212", confirm());
        Screens.tap(activity, R.id.rv_first, 1);
        // Choosing another first-level category drops the deeper choices, so the path falls back
        // to "1".
        assertEquals("1", confirm());
    }
}
