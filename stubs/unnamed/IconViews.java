package unnamed;

/**
 * Compose material's Icon under the name CommonUtils.kt uses (part of the Compose stand-in):
 * IconComposables.Icon.
 */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(Object painter, String contentDescription, ComposeModifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        IconComposables.Icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
