/*
 * Robolectric test for OpenCourseActivity, the open-course list reached from the home screen. It
 * loads pages of 5 with SmartRefreshLayout, shows a toast when load-more fails and asks for that
 * page again on the next load-more. A refresh returns the list to its first page, and a tapped row
 * starts ClassDetailsActivity with the course's id, type and image. The failure comes from the uid
 * in DataUtils at the time the request starts.
 */
package dalbelia.com.aqsc.train;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.StandIn;
import dalbelia.com.aqsc.adapter.CourseAdapter;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.vm.classify.ClassDetailsActivity;
import dalbelia.com.aqsc.vm.train.OpenCourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OpenCourseActivityTest {

    @Test
    public void listsLoadsMoreAfterAFailedLoadRefreshesAndOpensACourse() throws Exception {
        OpenCourseActivity activity = Screens.open(false, R.id.ly_home_open_course, OpenCourseActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_list);
        SmartRefreshLayout srl = activity.findViewById(R.id.srl);
        // The first page holds 5 courses.
        StandIn.until(() -> list.getAdapter().getItemCount() == 5);

        // The server refuses page 2 for an account it does not know; the next load-more asks for it again.
        DataUtils.saveUid(1009);
        srl.autoLoadMore();
        // The login is cleared right after the failing request starts, so the retry below is sent
        // without uid 1009.
        DataUtils.clearLogin();
        StandIn.until(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        // true shows that the failed load-more has ended and a new one could start.
        assertTrue(srl.autoLoadMore());
        StandIn.until(() -> list.getAdapter().getItemCount() == 10);
        // Page 2 is appended after the first 5 rows, so position 5 is its first course, id 10.
        assertEquals(10, ((CourseAdapter) list.getAdapter()).getItem(5).getCourseId());
        srl.autoRefresh();
        // The refresh replaces both pages with the first page of 5.
        StandIn.until(() -> list.getAdapter().getItemCount() == 5);

        Screens.tap(activity, R.id.rv_list, 1);
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassDetailsActivity.class.getName(), course.getComponent().getClassName());
        // Row 1 is course 14. Its type travels as the String "99", along with the cover image URL.
        assertEquals(14, course.getIntExtra("course_id", 0));
        assertEquals("99", course.getStringExtra("type"));
        assertEquals("https://file.service.example/upload/course/14.jpg", course.getStringExtra("front_img"));
    }
}
