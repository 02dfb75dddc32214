package unnamed;

import java.util.Locale;

/**
 * Stand-in for OkHttp's internal Util under its obfuscated name; only the members callers use.
 */
public final class yb5 {
    private yb5() {
    }

    /** String.format in Locale.US, so messages read the same on every device. */
    public static String f(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
