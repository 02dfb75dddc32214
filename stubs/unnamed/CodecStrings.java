package unnamed;

import java.util.Locale;

/* Stands in for the media library's CodecSpecificDataUtil codec-string builders. */
public final class CodecStrings {
    private static final String[] PROFILE_SPACES = {"", "A", "B", "C"};

    private CodecStrings() {
    }

    /** The RFC 6381 codecs string of an H.265 stream, e.g. "hvc1.1.6.L93.B0". */
    public static String buildCodecString(int profileSpace, boolean tierFlag, int profileIdc, int compatFlags, int[] constraintBytes, int levelIdc) {
        StringBuilder builder = new StringBuilder(String.format(Locale.US, "hvc1.%s%d.%X.%c%d",
                PROFILE_SPACES[profileSpace], profileIdc, compatFlags, tierFlag ? 'H' : 'L', levelIdc));
        int end = constraintBytes.length;
        while (end > 0 && constraintBytes[end - 1] == 0) {
            end--;
        }
        for (int i = 0; i < end; i++) {
            builder.append(String.format(Locale.US, ".%02X", constraintBytes[i]));
        }
        return builder.toString();
    }
}
