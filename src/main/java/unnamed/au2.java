package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

/**
 * The drag gesture of UiHelpers.DrawTextLayer's rotate handle: each drag step (onDrag, px) turns
 * and scales the text (TextLayerEdit kind 1) by how the handle moved around the text's centre.
 * handleOffset holds the handle's corner vector from the centre (an Angle; the handle sits half
 * way along it), centre the text's centre in the layer, style the current style; callback the
 * layer's change callback. The Compose stand-in delivers no pointer events to pointer-input
 * blocks, so invoke has no drag to wait for and ends at once.
 */
public final class au2 implements PointerInputEventHandler {
    private final StateHolder3 handleOffset;
    private final StateHolder3 centre;
    private final StateHolder3 style;
    private final boolean compact;
    private final StateHolder3 handles;
    private final StateHolder3 callback;
    private final float half;

    public au2(StateHolder3 handleOffset, StateHolder3 centre, StateHolder3 style, boolean compact, StateHolder3 handles, StateHolder3 callback,
            float half) {
        this.handleOffset = handleOffset;
        this.centre = centre;
        this.style = style;
        this.compact = compact;
        this.handles = handles;
        this.callback = callback;
        this.half = half;
    }

    public void onDrag(long delta) {
        long handle = Angle.g(0.5f, ((Angle) handleOffset.getValue()).raw);
        ((ValueCallback) callback.getValue()).invoke(new TextLayerEdit((byte) 1, delta, handle, half, compact, handles));
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
