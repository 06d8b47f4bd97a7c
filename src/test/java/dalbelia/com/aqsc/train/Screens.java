package dalbelia.com.aqsc.train;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import dalbelia.com.aqsc.MainActivity;
import dalbelia.com.aqsc.StandIn;
import dalbelia.com.aqsc.utils.DataUtils;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: starts the app (logged in as zhangwei when asked) and follows the screens it opens. */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T open(boolean login, int entryId, Class<T> cls) throws Exception {
        StandIn.waitForServer();
        // These are saved before setupActivity so that the main screen is already logged in when
        // it is created.
        if (login) {
            DataUtils.saveDomain("hxhg");
            DataUtils.saveUid(1001);
        }
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(entryId).performClick();
        // Draining the main looper runs the work the click posted, so the started intent is queued
        // before follow reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return follow(main, cls);
    }

    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each started screen
        // can be followed only once. If nothing was started, the intent is null and the next line
        // fails with a NullPointerException rather than an assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void tap(Activity activity, int listId, int position) throws Exception {
        RecyclerView list = activity.findViewById(listId);
        // A row has a holder only after the adapter holds data and the list has bound that
        // position, so the click waits for it.
        StandIn.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
