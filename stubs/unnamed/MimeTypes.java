package unnamed;

/* The media library's MimeTypes.normalizeMimeType under the name H265Reader calls: i53.l. */
public final class MimeTypes {
    private MimeTypes() {
    }

    public static String fromString(String mimeType) {
        return i53.l(mimeType);
    }
}
