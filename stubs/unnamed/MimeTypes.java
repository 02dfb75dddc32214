package unnamed;

/* The media library's MimeTypes.normalizeMimeType under the name H265Reader calls: MimeTypeUtil.normalize. */
public final class MimeTypes {
    private MimeTypes() {
    }

    public static String fromString(String mimeType) {
        return MimeTypeUtil.normalize(mimeType);
    }
}
