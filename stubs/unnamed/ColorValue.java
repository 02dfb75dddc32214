package unnamed;

/**
 * Stand-in for Compose UI graphics' Color (part of the Compose stand-in), boxed: an sRGB colour
 * packed as its ARGB in the high 32 bits (ComposeRenderer.packColor); 16 is Color.Unspecified.
 * DEFAULT is Color.Black, what text draws with when its colour is unspecified.
 */
public final class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public static final long DEFAULT = ComposeRenderer.packColor(0xFF000000L);

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** The colour's alpha, 0..1. */
    public static float alpha(long color) {
        return ((ComposeRenderer.argb(color) >>> 24) & 0xff) / 255f;
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        int argb = (ComposeRenderer.argb(color) & 0x00ffffff) | (a << 24);
        return ComposeRenderer.packColor(argb & 0xFFFFFFFFL);
    }

    public static int toArgb(long color) {
        return ComposeRenderer.argb(color);
    }

    /** Color.toString: its red, green, blue and alpha (0..1) and its colour space, sRGB. */
    public static String describe(long color) {
        int argb = ComposeRenderer.argb(color);
        return "Color(" + ((argb >>> 16) & 0xff) / 255f + ", " + ((argb >>> 8) & 0xff) / 255f + ", "
                + (argb & 0xff) / 255f + ", " + ((argb >>> 24) & 0xff) / 255f + ", sRGB IEC61966-2.1)";
    }
}
