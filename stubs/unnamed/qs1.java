package unnamed;

/**
 * Stand-in for Compose foundation's Spacer (part of the Compose stand-in), under the obfuscated
 * callers' name: the same as Spacers.spacer.
 */
public final class qs1 {
    private qs1() {
    }

    public static void f(Composer composer, ComposeModifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
