package unnamed;

import android.util.Log;

/** Stand-in for a library's debug-check logger: warn logs the message. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void warn(String message) {
        Log.w("Compose", message);
    }
}
