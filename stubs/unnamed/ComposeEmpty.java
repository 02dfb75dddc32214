package unnamed;

/**
 * Stand-in for Compose UI's Modifier companion (part of the Compose stand-in), under the name some
 * callers use: INSTANCE is the empty modifier.
 */
public final class ComposeEmpty {
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;

    private ComposeEmpty() {
    }
}
