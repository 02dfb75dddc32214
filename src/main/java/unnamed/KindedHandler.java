/*
 * Implements a pointer input handler that runs one of three gesture loops, chosen by the kind
 * byte. The three stored objects are cast to the types the chosen loop needs. Kind 0 awaits
 * gestures, kind 1 awaits taps, and any other kind runs a drag handler inside a scoped coroutine.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class KindedHandler implements PointerInputEventHandler {
    public final byte kind;

    /**
     * first, second and third hold different types for each kind; see the casts in invoke.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public KindedHandler(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(PointerInputScope widget, Continuation continuation) {
        Object unit = UnitValue.INSTANCE;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0:
                GestureCallback trigger = (GestureCallback) this.first;
                GestureCallback secondary = (GestureCallback) this.second;
                StateHolder3 state = (StateHolder3) this.third;
                Object result = PointerEventAwaiter.awaitGestures(widget, null, new GestureLoop(widget, trigger, secondary, state, (byte) 6), continuation, 7);
                // A suspension marker is passed through unchanged so the caller can suspend; any
                // completed result is replaced by the unit value.
                return result == suspended ? result : unit;
            case 1:
                GestureCallback trigger2 = (GestureCallback) this.first;
                GestureCallback secondary2 = (GestureCallback) this.second;
                StateHolder3 state2 = (StateHolder3) this.third;
                Object obj2 = ComposeUtils.awaitTaps(widget, null, new TapLoop(widget, trigger2, secondary2, state2), continuation, 7);
                return obj2 == suspended ? obj2 : unit;
            default:
                DragGroup group = (DragGroup) this.first;
                // A new kind 7 handler is built on every invoke, pairing the group with the two
                // transformers.
                EventHandlerBox dragGestureHandler = new EventHandlerBox((byte) 7, group, (DragTransformer) this.second, (DragTransformer) this.third, false);
                Object object = CoroutineLauncher.runScoped(new CoroutineTask(widget, group, dragGestureHandler, null, (byte) 19), continuation);
                return object == suspended ? object : unit;
        }
    }
}
