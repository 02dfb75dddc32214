package unnamed;

/**
 * Stand-in for Compose foundation's Spacer (part of the Compose stand-in): an empty view of the
 * modifier's size.
 */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, ComposeModifier modifier) {
        composer.emitLeaf(0x5ace, LayoutKind.SPACER, modifier);
    }
}
