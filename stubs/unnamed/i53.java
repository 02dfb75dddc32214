package unnamed;

import java.util.Locale;

/**
 * Stand-in for the media library's MimeTypes: l(mimeType) is normalizeMimeType, lower case with
 * the uncommon spellings of FLAC, MP3 and WAV audio mapped to the standard ones; null stays null;
 * k(mimeType) is isVideo, g(mimeType) getTrackType (1 audio, 2 video, 3 text, 4 image, -1 unknown).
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

    public static boolean k(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public static int g(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        if (mimeType.startsWith("audio/")) {
            return 1;
        }
        if (k(mimeType)) {
            return 2;
        }
        if (mimeType.startsWith("text/") || mimeType.startsWith("application/x-subrip")) {
            return 3;
        }
        return mimeType.startsWith("image/") ? 4 : -1;
    }
}
