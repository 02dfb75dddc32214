package unnamed;

/* Stands in for the media library's RendererCapabilities checks under their obfuscated name. */
public final class yu {
    private yu() {
    }

    /**
     * isFormatSupported: the support bits (low 3) say handled (4), or exceeding the renderer's
     * capabilities (3) when that is allowed.
     */
    public static boolean l(int formatSupport, boolean allowExceedsCapabilities) {
        int support = formatSupport & 7;
        return support == 4 || (allowExceedsCapabilities && support == 3);
    }
}
