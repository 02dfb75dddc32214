package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for Compose foundation's pointer-event gesture detectors (part of the Compose
 * stand-in), under the name their callers use: a pointer-input block waits here for the pointer
 * events of a gesture and hands each to its event block. The stand-in delivers no pointer events
 * to pointer-input blocks (clicks go through click listeners; see PressGestureHandler), so there
 * is no event for the block and the wait ends at once with Unit.
 */
public final class PointerEventAwaiter {
    private PointerEventAwaiter() {
    }

    /** awaitPointerEvent(scope, pass, block, continuation, defaults): pass null is the main pass. */
    public static Object awaitPointerEvent(PointerInputScope scope, Object pass, Object block, Continuation continuation, int defaults) {
        scope.getClass();
        block.getClass();
        return Unit.INSTANCE;
    }
}
