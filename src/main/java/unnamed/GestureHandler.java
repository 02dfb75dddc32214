/*
 * Provides three shared pointer-input handlers told apart by id. CONSUME (0) and PASS_THROUGH (2)
 * return Unit at once without reading any events. AWAIT_GESTURE (1) waits for one pointer event
 * through PointerEventAwaiter, using a PointerFilter built with 15.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class GestureHandler implements PointerInputEventHandler {
    public static final GestureHandler AWAIT_GESTURE;
    public static final GestureHandler CONSUME;
    public static final GestureHandler PASS_THROUGH;
    public final byte id;

    static {
        GestureHandler gestureHandler = new GestureHandler((byte) 0);
        CONSUME = gestureHandler;
        GestureHandler gestureHandler2 = new GestureHandler((byte) 1);
        AWAIT_GESTURE = gestureHandler2;
        GestureHandler gestureHandler3 = new GestureHandler((byte) 2);
        PASS_THROUGH = gestureHandler3;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        byte b = this.id;
        if (b == 0) {
            return Unit.INSTANCE;
        }
        // Any id other than 0 and 1 also returns Unit without waiting.
        if (b != 1) {
            return Unit.INSTANCE;
        }
        Object awaitResult = PointerEventAwaiter.awaitPointerEvent(pointerInputScope, null, new PointerFilter((byte) 15), continuation, 7);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the await suspends, COROUTINE_SUSPENDED is passed up so the coroutine can resume
        // later; a completed result is replaced by Unit.
        if (awaitResult != suspended) {
            awaitResult = unit;
        }
        return awaitResult;
    }

    public GestureHandler(byte b) {
        this.id = b;
    }
}
