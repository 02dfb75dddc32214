package unnamed;

/**
 * Compose UI's Color(argb) under the name CommonUtils.kt uses (part of the Compose stand-in), as
 * ModifierChain.color.
 */
public final class ComposeModifiers {
    private ComposeModifiers() {
    }

    public static long color(long argb) {
        return ModifierChain.color(argb);
    }
}
