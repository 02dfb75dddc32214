package unnamed;

/**
 * Stand-in for Compose UI's Modifier companion (part of the Compose stand-in), under the name some
 * callers use: the empty modifier that chains start from, which is AllPassModifier.
 */
public final class EmptyModifier extends AllPassModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    /** INSTANCE under the name CommonUtils.kt reads. */
    public static final EmptyModifier instance = INSTANCE;

    private EmptyModifier() {
    }
}
