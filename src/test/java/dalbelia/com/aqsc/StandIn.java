package dalbelia.com.aqsc;

import android.os.Looper;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: waits for the stand-in server (stubs/server) and runs the main looper until
 * the app's asynchronous requests have answered.
 */
public final class StandIn {

    private static boolean up;

    private StandIn() {
    }

    /**
     * Waits until the stand-in server answers on port 443. Also lets ButterKnife take clicks again:
     * its click guard is lifted by a task on the main looper, which Robolectric drops between tests.
     */
    public static synchronized void waitForServer() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        long end = System.currentTimeMillis() + 30000;
        while (!up) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(System.getProperty("stub.addr", "127.0.0.1"), 443), 500);
                up = true;
            } catch (Exception e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    /** Runs the main looper until the condition holds (at most 15 s). */
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
