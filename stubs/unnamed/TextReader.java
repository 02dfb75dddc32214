package unnamed;

/**
 * Stand-in for Compose foundation's Spacer (part of the Compose stand-in), under the name these
 * callers use: the same as Spacers.spacer.
 */
public final class TextReader {
    private TextReader() {
    }

    public static void spacer(Composer composer, ComposeModifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static void Spacer(Composer composer, ComposeModifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /**
     * A lifecycle owner for content whose lifecycle is capped at maxState (navigation's per-entry
     * lifecycle, under the obfuscated callers' name J): this stand-in answers the composition's
     * LocalLifecycleOwner, whose own state already bounds the content.
     */
    public static Object J(LifecycleState maxState, Composer composer) {
        return composer.j(LocalScopeOwner.LOCAL_OWNER);
    }

    /** ceilToIntPx: the whole pixels covering a size (rounded up). */
    public static int toInt(float px) {
        return (int) Math.ceil(px);
    }
}
