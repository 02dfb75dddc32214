package unnamed;

/* Stand-in for the media library's MimeTypes.normalizeMimeType under the name MultiStateHolder calls: i53.l. */
public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    public static String normalize(String mimeType) {
        return i53.l(mimeType);
    }
}
