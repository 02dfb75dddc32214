package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Stand-in for Compose UI's SuspendPointerInputElement (Modifier.pointerInput(key1, key2, keys,
 * handler); part of the Compose stand-in): the handler runs in a PointerInputScope, restarted when
 * a key changes. The stand-in delivers no pointer input, so the element only carries its keys and
 * handler; equal keys and handler make equal elements.
 */
public final class PointerModifier extends ModifierParts.Element {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final PointerInputEventHandler handler;

    public PointerModifier(Object key1, Object key2, Object[] keys, PointerInputEventHandler handler, int defaults) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PointerModifier)) {
            return false;
        }
        PointerModifier o = (PointerModifier) other;
        return java.util.Objects.equals(key1, o.key1) && java.util.Objects.equals(key2, o.key2) && java.util.Arrays.equals(keys, o.keys)
                && handler == o.handler;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key1, key2, java.util.Arrays.hashCode(keys), handler);
    }
}
