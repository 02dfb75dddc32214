/*
 * Sends errors straight to android.util.Log, skipping CameraX Logger's minimum-log-level check.
 */
package unnamed;

import android.util.Log;

/* CameraX Logger.e under the decompiled name. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
