package unnamed;

/**
 * Compose material's buttons under the obfuscated name their callers use (part of the Compose
 * stand-in): a is Button (Buttons.button), g TextButton (ButtonComponents.button). colors is a
 * ButtonColors (o00) or null.
 */
public final class ba {
    private ba() {
    }

    public static void a(Object onClick, ComposeModifier modifier, boolean enabled, Object shape, o00 colors, Object elevation, Object border,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, enabled, shape, (ButtonColors) colors, elevation, border, contentPadding, content, composer, changed,
                defaults);
    }

    public static void g(Object onClick, ComposeModifier modifier, boolean enabled, Object shape, o00 colors, Object contentPadding, Object content,
            Composer composer, int changed, int defaults) {
        ButtonComponents.button(onClick, modifier, enabled, shape, (ButtonColors) colors, contentPadding, content, composer, changed, defaults);
    }
}
