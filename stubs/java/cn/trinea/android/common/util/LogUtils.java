// Stand-in for cn.trinea.android.common's LogUtils: logs through android.util.Log.
package cn.trinea.android.common.util;

import android.util.Log;

public class LogUtils {

    /**
     * Logs the message at error level, tagged with the class's simple name.
     */
    public static void error(Class<?> tag, String msg) {
        Log.e(tag.getSimpleName(), String.valueOf(msg));
    }
}
