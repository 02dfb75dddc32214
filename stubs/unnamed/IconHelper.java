package unnamed;

/**
 * Stand-in for Compose material's Icon (part of the Compose stand-in), under the name these
 * callers use: the same as IconComposables.Icon.
 */
public final class IconHelper {
    private IconHelper() {
    }

    public static void icon(Object painter, String contentDescription, ComposeModifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconComposables.Icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
