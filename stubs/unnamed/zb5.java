package unnamed;

import java.util.Locale;

/*
 * Stand-in for the media library's Util: value clamping, time-unit conversion, PCM encoding
 * checks and language tag normalisation.
 */
public final class zb5 {
    /* Device description used in log messages. */
    public static final String a = android.os.Build.DEVICE + ", " + android.os.Build.MODEL + ", " + android.os.Build.MANUFACTURER + ", " + android.os.Build.VERSION.SDK_INT;
    public static final byte[] b = new byte[0];

    private static final long TIME_UNSET = -9223372036854775807L;

    private zb5() {
    }

    /* constrainValue for longs. */
    public static long h(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static int g(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static float f(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /* msToUs, keeping the unset and end-of-source markers. */
    public static long J(long timeMs) {
        return (timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000L;
    }

    /* isEncodingLinearPcm: 8, 16 (little and big endian), 24, 32 bit integer and float PCM. */
    public static boolean E(int encoding) {
        return encoding == 3 || encoding == 2 || encoding == 0x10000000 || encoding == 0x50000000
                || encoding == 21 || encoding == 0x60000000 || encoding == 22 || encoding == 0x70000000
                || encoding == 4;
    }

    /* Duration of sampleCount frames at sampleRate, in microseconds. */
    public static long O(int sampleRate, long sampleCount) {
        return sampleRate <= 0 ? 0L : (sampleCount * 1_000_000L) / sampleRate;
    }

    /* normalizeLanguageCode: lower case BCP 47 with '-' separators; "und" stays. */
    public static String K(String language) {
        if (language == null) {
            return null;
        }
        String normalized = language.replace('_', '-');
        if (normalized.isEmpty() || normalized.equals("und")) {
            return normalized;
        }
        return Locale.forLanguageTag(normalized).toLanguageTag().toLowerCase(Locale.ROOT);
    }
}
