package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/*
 * Stands in for OkHttp's CacheControl: the directives of a message's Cache-Control headers (and a
 * Pragma header's), by lower-case name, each with its value or null when it has none
 * ("no-cache", "max-age" -> "60", ...).
 */
public final class CacheControl {
    public final Map<String, String> directives;

    private CacheControl(Map<String, String> directives) {
        this.directives = Collections.unmodifiableMap(directives);
    }

    /** Parses every Cache-Control and Pragma header of the set, in order. */
    public static CacheControl parse(HeaderList headers) {
        // Unlike OkHttp, which sets typed fields for known directives (clamping max-age) and drops
        // the rest, every directive is kept as its raw string.
        Map<String, String> directives = new LinkedHashMap<>();
        String[] pairs = headers.namesAndValues;
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            String name = pairs[i];
            if (!"Cache-Control".equalsIgnoreCase(name) && !"Pragma".equalsIgnoreCase(name)) {
                continue;
            }
            String value = pairs[i + 1];
            int pos = 0;
            while (pos < value.length()) {
                int end = nextDelimiter(value, pos, ",;=");
                String directive = value.substring(pos, end).trim().toLowerCase(Locale.ROOT);
                String parameter = null;
                pos = end;
                if (pos < value.length() && value.charAt(pos) == '=') {
                    pos++;
                    // OkHttp also skips tabs here; in this stub a tab before a quoted value leaves
                    // its quotes in.
                    while (pos < value.length() && value.charAt(pos) == ' ') {
                        pos++;
                    }
                    if (pos < value.length() && value.charAt(pos) == '"') {
                        int close = value.indexOf('"', pos + 1);
                        close = close < 0 ? value.length() : close;
                        parameter = value.substring(pos + 1, close);
                        pos = Math.min(close + 1, value.length());
                    } else {
                        int paramEnd = nextDelimiter(value, pos, ",;");
                        parameter = value.substring(pos, paramEnd).trim();
                        pos = paramEnd;
                    }
                }
                if (pos < value.length()) {
                    pos++;
                }
                if (!directive.isEmpty()) {
                    directives.put(directive, parameter);
                }
            }
        }
        return new CacheControl(directives);
    }

    private static int nextDelimiter(String value, int from, String delimiters) {
        for (int i = from; i < value.length(); i++) {
            if (delimiters.indexOf(value.charAt(i)) >= 0) {
                return i;
            }
        }
        return value.length();
    }
}
