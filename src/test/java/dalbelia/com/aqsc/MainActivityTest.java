/*
 * Robolectric tests of the main screen. One test waits until the home notice list holds three
 * rows, then taps the More and My tabs and checks which fragment is visible. The other sends two
 * back presses and checks that only the second one finishes the activity. StandIn.waitForServer
 * runs before each test, and the fragment helper finds an added fragment by its class.
 */
package dalbelia.com.aqsc;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dalbelia.com.aqsc.constant.ConstantNotice;

import dalbelia.com.aqsc.vm.main.fragment.HomeFragment;
import dalbelia.com.aqsc.vm.main.fragment.MoreFragment;
import dalbelia.com.aqsc.vm.main.fragment.MyFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.waitForServer();
    }

    @Test
    public void opensOnHomeAndSwitchesTabs() throws Exception {
        final MainActivity main = Robolectric.setupActivity(MainActivity.class);
        final RecyclerView notices = main.findViewById(R.id.rv_msg);
        // Requests answer asynchronously, so the main looper runs until the three notices have
        // arrived before any tab is checked.
        StandIn.until(() -> notices.getAdapter().getItemCount() == 3);
        assertTrue(fragment(main, HomeFragment.class).isVisible());

        main.findViewById(R.id.tv_tab_more).performClick();
        assertTrue(fragment(main, MoreFragment.class).isVisible());
        assertFalse(fragment(main, HomeFragment.class).isVisible());

        main.findViewById(R.id.tv_tab_my).performClick();
        assertTrue(fragment(main, MyFragment.class).isVisible());
        // The home tab itself stays visible after switching away; only the fragments are swapped.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_tab_home).getVisibility());
    }

    @Test
    public void backAsksForASecondPressBeforeClosing() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        pressBack(main);
        assertEquals(ConstantNotice.QUIT_PRESS_AGAIN, ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    private static void pressBack(MainActivity main) {
        // A full key press is a down event followed by an up event, so both are dispatched.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static android.support.v4.app.Fragment fragment(MainActivity main, Class<?> cls) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        // Failing with the class as the message shows which fragment was never added.
        throw new AssertionError(cls);
    }
}
