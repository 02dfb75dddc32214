package unnamed;

import android.content.Context;
import android.util.TypedValue;

import kotlin.Unit;

/**
 * Plain pieces of the device screen's pages (the guide and the device detail), composed through
 * the Compose stand-in: a text, a button with a text label, and an opaque full-size page.
 */
public final class BindingScreen {
    private BindingScreen() {
    }

    /** Text(text). */
    public static void text(String text, Composer composer) {
        TextComposables.text(text, EmptyModifier.INSTANCE, 0L, null, 0L, null, null, 0L, null, 0L, 1, true, Integer.MAX_VALUE, 1, null,
                composer, 0, 0, 0);
    }

    /** Button(onClick, enabled) { Text(label) }; onClick is an action taking no arguments. */
    public static void button(String label, Action onClick, boolean enabled, Composer composer) {
        SuspendFunction3 content = (scope, inner, changed) -> {
            text(label, (Composer) inner);
            return Unit.INSTANCE;
        };
        Buttons.button(onClick, EmptyModifier.INSTANCE, enabled, null, null, null, null, null, content, composer, 0, 0);
    }

    /**
     * Column(Modifier.fillMaxSize().background(window background).padding(16.dp)) { content }: a
     * page of the device screen's full-size layer, opaque so that the screen beneath it does not
     * show through, and taking the taps that land on it, so that they do not reach that screen.
     */
    public static void page(SuspendFunction2 content, Composer composer) {
        TypedValue background = new TypedValue();
        ((Context) composer.consume(AndroidLocals.localContext)).getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        ComposeModifier modifier = ModifierParts.chain(ModifierParts.chain(ModifierParts.chain(new ModifierParts.Size(Float.NaN, Float.NaN, true, true),
                new ModifierParts.Background(background.data)), new ModifierParts.Padding(16f, 16f, 16f, 16f)), new ModifierParts.TapOutside(null));
        Columns.column(modifier, content, composer);
    }
}
