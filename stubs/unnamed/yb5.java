package unnamed;

import java.net.Socket;
import java.util.Locale;

/**
 * Stand-in for OkHttp's internal Util under its obfuscated name; only the members callers use.
 */
public final class yb5 {
    /** Util.EMPTY_BYTE_ARRAY. */
    public static final byte[] a = new byte[0];

    /** Util.okHttpName: the library's name, as its thread names start. */
    public static final String f = "OkHttp";

    private yb5() {
    }

    /** Util.closeQuietly(socket): closes it, ignoring a failure to close. */
    public static void c(Socket socket) {
        try {
            socket.close();
        } catch (java.io.IOException ignored) {
            // A socket that fails to close is dropped anyway.
        }
    }

    /** String.format in Locale.US, so messages read the same on every device. */
    public static String f(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
