/*
 * Sets the status bar to a colour resource on API 21 and above; on older versions the call does
 * nothing.
 */
package dalbelia.com.aqsc.utils.rbar;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;

public class RxBarTool {

    public static void setStatusBarColor(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= 21) {
            // The window paints the status bar colour only when FLAG_TRANSLUCENT_STATUS is off and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is on, so the first flag is cleared before
            // setStatusBarColor.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }
}
