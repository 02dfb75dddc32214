package unnamed;

import android.text.TextUtils;

import java.util.Locale;

/*
 * Stands in for the media library's DefaultTrackSelector statics under their obfuscated name:
 * h normalizes an undetermined language ("und") to null, g scores a format's language against a
 * wanted one, f scores role flags against wanted ones, and k orders format values (bitrate, sample
 * rate, ...) with unknown (-1) lowest.
 */
public final class ux0 {
    public static final pk3 k = new pk3((first, second) -> {
        int a = (Integer) first;
        int b = (Integer) second;
        return a == -1 ? (b == -1 ? 0 : -1) : b == -1 ? 1 : Integer.compare(a, b);
    });

    private ux0() {
    }

    public static String h(String language) {
        return TextUtils.isEmpty(language) || TextUtils.equals(language, "und") ? null : language;
    }

    /** 4 exact match, 3 same primary language, 2 same language family, 1 undetermined allowed, else 0. */
    public static int g(TrackFormat format, String language, boolean allowUndetermined) {
        if (!TextUtils.isEmpty(language) && language.equals(format.language)) {
            return 4;
        }
        String wanted = h(language);
        String formatLanguage = h(format.language);
        if (formatLanguage == null || wanted == null) {
            return allowUndetermined && formatLanguage == null ? 1 : 0;
        }
        if (formatLanguage.startsWith(wanted) || wanted.startsWith(formatLanguage)) {
            return 3;
        }
        String formatMain = formatLanguage.split("-", 2)[0];
        String wantedMain = wanted.split("-", 2)[0];
        return formatMain.toLowerCase(Locale.ROOT).equals(wantedMain.toLowerCase(Locale.ROOT)) ? 2 : 0;
    }

    /** How many of the wanted role flags the format has (Integer.MAX_VALUE when none are wanted and it has none). */
    public static int f(TrackFormat format, int preferredRoleFlags) {
        if (format.roleFlags != 0 && format.roleFlags == preferredRoleFlags) {
            return Integer.MAX_VALUE;
        }
        return Integer.bitCount(format.roleFlags & preferredRoleFlags);
    }
}
