package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

/**
 * The drag gesture of UiHelpers.DrawTextLayer's text: each drag step (onDrag, px) moves the text
 * by handing the layer's change callback (the current one, in callback) a move edit
 * (TextLayerEdit kind 0). half is the layer's half size, compact and handles what the edit
 * needs to keep the text inside the layer. The Compose stand-in delivers no pointer events to
 * pointer-input blocks, so invoke has no drag to wait for and ends at once.
 */
public final class wt2 implements PointerInputEventHandler {
    private final StateHolder3 callback;
    private final float half;
    private final boolean compact;
    private final StateHolder3 handles;

    public wt2(StateHolder3 callback, float half, boolean compact, StateHolder3 handles) {
        this.callback = callback;
        this.half = half;
        this.compact = compact;
        this.handles = handles;
    }

    public void onDrag(long delta) {
        ((ValueCallback) callback.getValue()).invoke(new TextLayerEdit((byte) 0, delta, 0L, half, compact, handles));
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
