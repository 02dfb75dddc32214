package unnamed;

/* Stand-in for the media library's renderer capabilities check of a packed format-support value. */
public final class FormatSupport {
    private static final int FORMAT_MASK = 7;
    private static final int FORMAT_HANDLED = 4;
    private static final int FORMAT_EXCEEDS_CAPABILITIES = 3;

    private FormatSupport() {
    }

    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int support = formatSupport & FORMAT_MASK;
        return support == FORMAT_HANDLED || (allowExceedsCapabilities && support == FORMAT_EXCEEDS_CAPABILITIES);
    }
}
