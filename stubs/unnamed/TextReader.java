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
}
