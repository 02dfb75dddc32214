package unnamed;

import java.util.Locale;

/**
 * Stand-in for the media library's MimeTypes: l(mimeType) is normalizeMimeType, lower case with
 * the uncommon spellings of FLAC, MP3 and WAV audio mapped to the standard ones; null stays null.
 */
public final class i53 {
    private i53() {
    }

    public static String l(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.toLowerCase(Locale.ROOT);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }
}
