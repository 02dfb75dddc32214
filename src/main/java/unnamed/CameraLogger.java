package unnamed;

import android.util.Log;

import java.util.Arrays;

/**
 * Logger of the camera code. The camera classes call it with a tag and message, or with the
 * arguments of a message whose text was left out; everything goes to android.util.Log under one
 * tag unless a tag is given.
 */
public final class CameraLogger {
    public static final String TAG = "Camera";

    private CameraLogger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log(Object... args) {
        Log.i(TAG, join(args));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logDebug(Object... args) {
        Log.d(TAG, join(args));
    }

    public static void logVerbose(Object... args) {
        Log.v(TAG, join(args));
    }

    public static void logError(Object... args) {
        Log.e(TAG, join(args));
    }

    /** A warning: AppLog.warn, as the camera session start and recording call it. */
    public static void warn(Object... args) {
        Log.w(TAG, join(args));
    }

    /** AppLog.info, as the camera session start and recording call it. */
    public static void info(Object... args) {
        Log.i(TAG, join(args));
    }

    /** A GL or camera step that did not succeed. */
    public static void logFailure(Object... args) {
        Log.w(TAG, "failure" + (args.length == 0 ? "" : ": " + join(args)));
    }

    /** A GL error drained by ExternalTextureProgram.checkGlError. */
    public static void logGlError(Object... args) {
        Log.e(TAG, "GL error" + (args.length == 0 ? "" : ": " + join(args)));
    }

    private static String join(Object[] args) {
        if (args == null || args.length == 0) {
            return "";
        }
        if (args.length == 1) {
            return String.valueOf(args[0]);
        }
        return Arrays.toString(args);
    }
}
