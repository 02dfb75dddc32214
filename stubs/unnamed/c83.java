package unnamed;

/**
 * Stand-in for Compose UI's Modifier companion (part of the Compose stand-in), under the
 * obfuscated callers' name: a, the empty modifier that chains start from, which is AllPassModifier.
 */
public final class c83 extends AllPassModifier {
    public static final c83 a = new c83();

    private c83() {
    }
}
