package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The badge's network address as a setting. The badge normally sits behind the Wi-Fi network the
 * app joins, at that network's gateway; a host set here (the "badge_host" preference, or the
 * badge.host system property) is used instead, so runs and tests reach a stand-in of the badge on
 * this machine. The camera stream's port is 9999 unless badge.port or "badge_port" says otherwise.
 */
public final class BadgeAddress {
    public static final String PREFS = "badge_settings";
    public static final String KEY_HOST = "badge_host";
    public static final String KEY_PORT = "badge_port";
    public static final int DEFAULT_CAMERA_PORT = 9999;

    private BadgeAddress() {
    }

    /** The configured host, or null to use the Wi-Fi gateway. */
    public static String host(Context context) {
        String property = System.getProperty("badge.host");
        if (property != null && !property.trim().isEmpty()) {
            return property.trim();
        }
        if (context == null) {
            return null;
        }
        String stored = prefs(context).getString(KEY_HOST, null);
        return stored == null || stored.trim().isEmpty() ? null : stored.trim();
    }

    /** The camera stream's port. */
    public static int cameraPort(Context context) {
        String property = System.getProperty("badge.port");
        if (property != null) {
            try {
                return Integer.parseInt(property.trim());
            } catch (NumberFormatException ignored) {
                // Falls through to the stored value.
            }
        }
        return context == null ? DEFAULT_CAMERA_PORT : prefs(context).getInt(KEY_PORT, DEFAULT_CAMERA_PORT);
    }

    /** Stores a host (null clears it) and port for later sessions. */
    public static void set(Context context, String host, int port) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (host == null) {
            editor.remove(KEY_HOST);
        } else {
            editor.putString(KEY_HOST, host);
        }
        editor.putInt(KEY_PORT, port).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
