/*
 * Robolectric tests for MsgListActivity, the notice list reached from the home screen's more link,
 * and for the MessageDetailsActivity that a row opens. The list loads pages of 5, with 10 rows
 * first and load-more adding 5. The detail screen fetches its notice by the id and type the row
 * passes. Switching DataUtils to domain "closed" makes requests fail, which the second test uses
 * to check that a failed refresh or load-more can be retried for the same page.
 */
package dalbelia.com.aqsc.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import dalbelia.com.aqsc.MainActivity;
import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.StandIn;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.vm.message.MessageDetailsActivity;
import dalbelia.com.aqsc.vm.message.MsgListActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticeListTest {

    @Test
    public void refreshLoadMoreAndOpenANotice() throws Exception {
        StandIn.waitForServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_msg_more).performClick();
        MsgListActivity list = Robolectric.buildActivity(MsgListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // The first load shows 10 rows, and load-more adds 5 for 15.
        StandIn.until(() -> rows.getAdapter().getItemCount() == 10);

        ((SmartRefreshLayout) list.findViewById(R.id.srl)).autoLoadMore();
        StandIn.until(() -> rows.getAdapter().getItemCount() == 15);

        // Row 11 lies outside the first layout, so the list scrolls to it and waits until a holder
        // is bound before clicking.
        rows.scrollToPosition(11);
        StandIn.until(() -> rows.findViewHolderForAdapterPosition(11) != null);
        rows.findViewHolderForAdapterPosition(11).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // Row 11 passes message id 104 and type 1, which the detail screen uses to fetch its
        // content.
        assertEquals(104, next.getIntExtra("message_id", 0));
        assertEquals(1, next.getIntExtra("type", 0));

        MessageDetailsActivity detail = Robolectric.buildActivity(MessageDetailsActivity.class, next).setup().get();
        TextView title = detail.findViewById(R.id.tv_details_title);
        // The title is empty until the detail request answers, so the text checks below wait for
        // it.
        StandIn.until(() -> title.getText().length() > 0);
        assertEquals("节后复工复产安全工作提示", title.getText().toString());
        assertEquals("2024-02-19 08:30", ((TextView) detail.findViewById(R.id.tv_details_time)).getText().toString());
        assertEquals("复工前须对设备设施进行全面检查，开展一次安全交底，确认人员状态良好后方可开车。",
                ((TextView) detail.findViewById(R.id.tv_details_content)).getText().toString().trim());
    }

    @Test
    public void aFailedRefreshOrLoadMoreEndsTheSpinnerAndAsksThatPageAgain() throws Exception {
        StandIn.waitForServer();
        // With domain "closed" the first refresh, started during setup, fails. The domain is
        // restored only after the activity exists.
        DataUtils.saveDomain("closed");
        MsgListActivity list = Robolectric.buildActivity(MsgListActivity.class).setup().get();
        SmartRefreshLayout srl = list.findViewById(R.id.srl);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        DataUtils.saveDomain("hxhg");
        // autoRefresh returns false while a refresh is still running. Polling until it returns
        // true shows that the failed refresh ended its spinner, and this call starts the retry.
        StandIn.until(srl::autoRefresh);
        StandIn.until(() -> rows.getAdapter().getItemCount() == 10);

        DataUtils.saveDomain("closed");
        // Returns true at once because no load is running. This load-more is made while the domain
        // is "closed", so it fails.
        assertTrue(srl.autoLoadMore());
        DataUtils.saveDomain("hxhg");
        // As with the refresh, true means the failed load-more finished. The retry's 15 rows show
        // that the failed page was asked for again.
        StandIn.until(srl::autoLoadMore);
        StandIn.until(() -> rows.getAdapter().getItemCount() == 15);
    }
}
