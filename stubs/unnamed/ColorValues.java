package unnamed;

/**
 * Compose UI's Color(argb) under the name its callers use (part of the Compose stand-in): the
 * packed color of an ARGB value, as ModifierChain.color.
 */
public final class ColorValues {
    private ColorValues() {
    }

    public static long fromArgb(long argb) {
        return ModifierChain.color(argb);
    }
}
