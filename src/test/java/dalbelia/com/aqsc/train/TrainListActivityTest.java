/*
 * Covers the training class list. The first page has 10 classes; page 2 fails, and a retry brings
 * the list to 20. Two category filters are then picked through CourseCategoryActivity: one gives 4
 * classes, whose first opens detail id 3, and one gives none and shows the empty-list toast.
 */
package dalbelia.com.aqsc.train;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.StandIn;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.vm.train.CourseCategoryActivity;
import dalbelia.com.aqsc.vm.train.TrainDetailActivity;
import dalbelia.com.aqsc.vm.train.TrainListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrainListActivityTest {

    private TrainListActivity activity;

    /**
     * Plays both sides of startActivityForResult: it builds the category screen from the captured
     * intent, taps a first-level and a second-level category, and confirms. It then hands that
     * screen's result intent back to the list with RESULT_OK.
     */
    private void pickCategory(int first, int second) throws Exception {
        activity.findViewById(R.id.tv_title_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        CourseCategoryActivity category = Robolectric.buildActivity(CourseCategoryActivity.class, pick.intent).setup().get();
        Screens.tap(category, R.id.rv_first, first);
        Screens.tap(category, R.id.rv_second, second);
        category.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric does not carry the result between these separately built activities, so it
        // is delivered here by hand to the list's onActivityResult.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(category).getResultIntent());
    }

    @Test
    public void listsPagesAfterAFailedLoadFiltersByCategoryAndOpensAClass() throws Exception {
        activity = Screens.open(true, R.id.ly_home_train, TrainListActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        SmartRefreshLayout srl = activity.findViewById(R.id.srl);
        StandIn.until(() -> list.getAdapter().getItemCount() == 10);
        // The server refuses page 2 for an account it does not know; the next load-more asks for it again.
        DataUtils.saveUid(1009);
        // The page 2 request must be built inside autoLoadMore while the uid is 1009. 1001 is
        // restored straight after, so the retry asks as the known user.
        srl.autoLoadMore();
        DataUtils.saveUid(1001);
        StandIn.until(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        // autoLoadMore returns true only when it starts a load, so this shows that the failed load
        // left the layout free to load again.
        assertTrue(srl.autoLoadMore());
        // 20 rows means the retried page 2 was appended to the first 10.
        StandIn.until(() -> list.getAdapter().getItemCount() == 20);

        pickCategory(2, 0);
        StandIn.until(() -> list.getAdapter().getItemCount() == 4);
        // Row 0 of the 4 filtered classes must open the detail screen for id 3.
        Screens.tap(activity, R.id.rv_list, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrainDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getExtras().getInt("id"));

        pickCategory(4, 2);
        // Picking first-level 4 and second-level 2 gives an empty list, and the screen reports it
        // with a toast.
        StandIn.until(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }
}
