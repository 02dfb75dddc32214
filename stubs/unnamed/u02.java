package unnamed;

/**
 * Compose material's Icon under the obfuscated name its callers use (part of the Compose
 * stand-in): the same as IconComposables.Icon.
 */
public final class u02 {
    private u02() {
    }

    public static void a(Object painter, String contentDescription, ComposeModifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        IconComposables.Icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
