package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Stand-in for Compose's Modifier.pointerInput(key, handler) (part of the Compose stand-in): the
 * handler is kept with its key; the stand-in runs no gestures beyond clicks.
 */
public final class PointerInputs {
    private PointerInputs() {
    }

    public static f83 pointerInput(ComposeModifier modifier, Object key, PointerInputEventHandler handler) {
        return ModifierParts.chain(modifier, new ModifierParts.Kept("pointerInput", key, handler));
    }
}
