/*
 * Robolectric tests for FindActivity, the course search screen. They cover opening it from the
 * home search box, tapping a result, keeping the search history across screen instances, and the
 * toasts for blank and unmatched keywords. logIn waits for the server and stores uid 1001 before
 * each test. Result lists arrive asynchronously and are polled with StandIn.until, while the
 * history is checked as soon as a new screen is built.
 */
package dalbelia.com.aqsc.search;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import dalbelia.com.aqsc.MainActivity;
import dalbelia.com.aqsc.R;
import dalbelia.com.aqsc.StandIn;
import dalbelia.com.aqsc.constant.ConstantNotice;
import dalbelia.com.aqsc.utils.DataUtils;
import dalbelia.com.aqsc.vm.classify.ClassDetailsActivity;
import dalbelia.com.aqsc.vm.find.view.FindActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FindActivityTest {

    @Before
    public void logIn() throws Exception {
        StandIn.waitForServer();
        DataUtils.saveUid(1001);
    }

    /**
     * Types the keyword and presses the search button, without idling the looper. The callers wait
     * for any effect that depends on the server.
     */
    private static void search(FindActivity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.et_find_keyword)).setText(keyword);
        activity.findViewById(R.id.tv_find).performClick();
    }

    @Test
    public void aResultOpensTheCourse() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.et_home_search).performClick();
        FindActivity activity = Robolectric.buildActivity(FindActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ListView results = activity.findViewById(R.id.lv_result);
        search(activity, "消防");
        // The keyword matches exactly one course on the server.
        StandIn.until(() -> results.getCount() == 1);

        results.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("course_id", 0));
        // type is passed as the String "99", not as an int, so getStringExtra is the matching
        // read.
        assertEquals("99", next.getStringExtra("type"));
        assertEquals("https://file.training.example/upload/course/7.jpg", next.getStringExtra("front_img"));
    }

    @Test
    public void historyIsKeptAcrossSearches() throws Exception {
        // The history must outlive this instance. A second FindActivity reads it back after
        // finish.
        FindActivity first = Robolectric.buildActivity(FindActivity.class).setup().get();
        search(first, "消防");
        search(first, "隐患");
        search(first, "消防");
        first.finish();

        ListView history = Robolectric.buildActivity(FindActivity.class).setup().get().findViewById(R.id.lv_history);
        // The searches go 消防, 隐患, 消防. The repeat is not stored again and does not move, so two
        // entries remain, in the order 隐患, 消防.
        assertEquals(2, history.getCount());
        assertEquals("隐患", history.getItemAtPosition(0));
        assertEquals("消防", history.getItemAtPosition(1));
    }

    @Test
    public void emptyKeywordAndNoResultToast() throws Exception {
        FindActivity activity = Robolectric.buildActivity(FindActivity.class).setup().get();
        // A keyword of only a space counts as empty. It shows the input prompt and adds nothing to
        // the history.
        search(activity, " ");
        assertEquals(ConstantNotice.FIND_INPUT_KEYWORDS, ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) activity.findViewById(R.id.lv_history)).getCount());

        search(activity, "核电");
        // The no-result toast appears only after the server answers, hence the wait.
        StandIn.until(() -> ConstantNotice.SEARCH_NO_FIND.equals(ShadowToast.getTextOfLatestToast()));
    }
}
