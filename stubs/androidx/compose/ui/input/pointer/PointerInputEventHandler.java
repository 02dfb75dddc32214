package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import unnamed.PointerInputScope;

/**
 * Stand-in for Compose UI's PointerInputEventHandler (part of the Compose stand-in): the suspend
 * block Modifier.pointerInput runs in a PointerInputScope. The stand-in turns clicks into click
 * listeners and delivers no other pointer input, so nothing runs one.
 */
public interface PointerInputEventHandler {
    Object invoke(PointerInputScope scope, Continuation continuation);
}
