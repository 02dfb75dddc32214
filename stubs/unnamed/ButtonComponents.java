package unnamed;

/**
 * Stand-in for Compose material's TextButton (part of the Compose stand-in), under the name these
 * callers use: a clickable row (onClick is a lambda taking no arguments) with content (a
 * composable lambda taking a RowScope, a Composer and an int) inside, padded by contentPadding
 * (a PaddingValues; null: 16 by 8 dp); bit 3 of defaults leaves enabled at its default (true).
 */
public final class ButtonComponents {
    private ButtonComponents() {
    }

    public static void button(Object onClick, ComposeModifier modifier, boolean enabled, Object shape, ButtonColors colors, Object contentPadding,
            Object content, Composer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, (defaults & 4) != 0 || enabled, colors, false, contentPadding, content, composer);
    }
}
