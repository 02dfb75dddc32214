package unnamed;

/**
 * Stand-in for Compose UI's Color factory (part of the Compose stand-in), under the name these
 * callers use.
 */
public final class ModifierChain {
    private ModifierChain() {
    }

    /** The packed Compose color of an ARGB value (0xAARRGGBB). */
    public static long color(long argb) {
        return ComposeRenderer.packColor(argb);
    }
}
