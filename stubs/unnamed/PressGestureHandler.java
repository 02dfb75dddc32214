package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Stand-in for the pointer-input block of Compose foundation's composed tap modifier (part of the
 * Compose stand-in): a press puts a PressEvent into pressState and emits it to the interaction
 * source; a release emits the ReleaseEvent, clears pressState and gives the latest tap handler
 * (handlerState, a state of a ValueCallback) the packed tap position; a cancel emits the
 * CancelEvent. The stand-in delivers no pointer events to pointer-input blocks, so invoke has
 * nothing to wait for and ends at once; press, release and cancel are the steps a gesture runs.
 */
public final class PressGestureHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    private final rc3 pressState;
    private final MutableSharedFlow<Object> source;
    private final rc3 handlerState;

    public PressGestureHandler(CoroutineScope scope, rc3 pressState, MutableSharedFlow<Object> source, rc3 handlerState) {
        this.scope = scope;
        this.pressState = pressState;
        this.source = source;
        this.handlerState = handlerState;
    }

    public void press(long position) {
        PressEvent press = new PressEvent(position);
        pressState.setValue(press);
        if (source != null) {
            source.tryEmit(press);
        }
    }

    public void release(long position) {
        Object press = pressState.getValue();
        if (press instanceof PressEvent) {
            pressState.setValue(null);
            if (source != null) {
                source.tryEmit(new ReleaseEvent((PressEvent) press));
            }
        }
        Object handler = handlerState.getValue();
        if (handler instanceof ValueCallback) {
            ((ValueCallback) handler).invoke(position);
        }
    }

    public void cancel() {
        Object press = pressState.getValue();
        if (press instanceof PressEvent) {
            pressState.setValue(null);
            if (source != null) {
                source.tryEmit(new CancelEvent((PressEvent) press));
            }
        }
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
