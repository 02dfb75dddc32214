package unnamed;

import android.util.Log;

/* Stand-in for the media library's Log: warnings go to android.util.Log under the caller's tag. */
public final class MediaLog {
    private MediaLog() {
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
