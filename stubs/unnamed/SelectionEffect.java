package unnamed;

import android.util.Log;

import java.util.Locale;

/*
 * Stand-in for the media library's Log and Util helpers under one decompiled name: error logging
 * with a throwable, and upper-casing in the root locale.
 */
public final class SelectionEffect {
    private SelectionEffect() {
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static String toUpperCase(String text) {
        return text == null ? null : text.toUpperCase(Locale.US);
    }
}
