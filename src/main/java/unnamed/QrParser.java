package unnamed;

import android.bluetooth.BluetoothAdapter;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the Bluetooth address of a badge from the text of its QR code. The code may hold the
 * address alone (with ':' or '-' separators, or as 12 hex digits) or inside a longer text such as
 * a link with a mac parameter. The result is the address as Android writes it (upper case,
 * ':'-separated), or null when the text holds no valid address.
 */
public final class QrParser {
    private static final Pattern SEPARATED =
            Pattern.compile("(?i)(?<![0-9a-f])((?:[0-9a-f]{2}[:-]){5}[0-9a-f]{2})(?![0-9a-f])");
    private static final Pattern MAC_PARAMETER =
            Pattern.compile("(?i)(?:^|[?&#;,\\s])(?:mac|address|addr)=([0-9a-f]{12})(?![0-9a-f])");
    private static final Pattern BARE = Pattern.compile("(?i)^[0-9a-f]{12}$");

    private QrParser() {
    }

    public static String parse(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        String hex = null;
        Matcher separated = SEPARATED.matcher(trimmed);
        if (separated.find()) {
            hex = separated.group(1).replace(":", "").replace("-", "");
        } else {
            Matcher parameter = MAC_PARAMETER.matcher(trimmed);
            if (parameter.find()) {
                hex = parameter.group(1);
            } else if (BARE.matcher(trimmed).matches()) {
                hex = trimmed;
            }
        }
        if (hex == null) {
            return null;
        }
        StringBuilder address = new StringBuilder(17);
        for (int i = 0; i < 12; i += 2) {
            if (i > 0) {
                address.append(':');
            }
            address.append(hex, i, i + 2);
        }
        String result = address.toString().toUpperCase(Locale.ROOT);
        return BluetoothAdapter.checkBluetoothAddress(result) ? result : null;
    }
}
