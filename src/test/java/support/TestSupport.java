/*
 * Shared helpers for the Robolectric tests: they start the activity, restart the SDK server from a
 * clean state, read from the JSBridge log what reached the script, and wait on a condition while
 * main-looper work runs.
 */
package support;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.SdkServer;

public class TestSupport {
    /** Lets the main looper run until the condition holds (background replies included). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Each pass runs all posted main-looper work and then sleeps, so replies that
            // background threads post are handled on a later pass within the five-second limit.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The lines that reached the game's script. */
    public static List<String> scriptLines() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JSBridge")) {
            lines.add(item.msg);
        }
        return lines;
    }

    public static AppActivity startApp() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    public static void server() {
        // The reset comes before the start, so the server begins with no state left from earlier
        // tests.
        SdkServer.reset();
        SdkServer.start();
    }
}
