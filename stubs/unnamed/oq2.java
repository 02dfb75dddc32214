package unnamed;

/**
 * Stand-in for Material 3's MaterialTheme(colorScheme, shapes, typography, content) under the
 * obfuscated callers' name (part of the Compose stand-in): b composes content in the theme
 * ({@link ViewKey#render}). (oq2 is a merged name; only b is written.)
 */
public final class oq2 {
    private oq2() {
    }

    public static void b(Metrics colorScheme, Object shapes, Typography typography, Object content, Composer composer, int changed) {
        ViewKey.render(colorScheme, shapes, typography, content, composer, changed);
    }
}
