package unnamed;

import kotlin.Unit;


/**
 * The small composables the main screen's pages and dialogs share: texts and buttons composed
 * through the Compose stand-in. (The home panel that was here is the main tabs' pages now:
 * MainTabs, MainPages.)
 */
public final class HomeScreen {
    private HomeScreen() {
    }

    /** Text(text): one line of the screen. */
    public static void text(String text, Composer composer) {
        TextComposables.text(text, EmptyModifier.INSTANCE, 0L, null, 0L, null, null, 0L, null, 0L, 1, true, Integer.MAX_VALUE, 1, null,
                composer, 0, 0, 0);
    }

    /** Button(onClick, enabled) { Text(label) }; onClick is an action taking no arguments. */
    public static void button(String label, Object onClick, boolean enabled, Composer composer) {
        Buttons.button(onClick, EmptyModifier.INSTANCE, enabled, null, null, null, null, null, labelContent(label), composer, 0, 0);
    }

    /** Button content (a lambda taking a RowScope, a Composer and an int) showing label. */
    public static SuspendFunction3 labelContent(String label) {
        return (scope, composer, changed) -> {
            text(label, (Composer) composer);
            return Unit.INSTANCE;
        };
    }
}
