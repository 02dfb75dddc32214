package unnamed;

/*
 * Stand-in for the Compose Color companion's static side, under the name its callers read (part
 * of the Compose stand-in). MARKER is the static field callers read only to have the class
 * initialized before comparing packed colors; its value is never used. Other members of this name
 * (theme colors, easings) are added by the side that writes them.
 */
public final class DefaultEasing {
    public static final int MARKER = 0;

    private DefaultEasing() {
    }

    /** Color.Unspecified (packed 16) and Color.Transparent. */
    public static final long unspecified = 16L;
    public static final long transparent = ModifierChain.color(0x00000000L);

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return ColorConstants.b(alpha, color);
    }
}
