package unnamed;

/* Stand-in for AndroidX core's TypefaceCompat: the implementation it picked (impl). */
public final class TypefaceFactory {
    public static final ColorUtils impl = new ColorUtils();

    private TypefaceFactory() {
    }
}
