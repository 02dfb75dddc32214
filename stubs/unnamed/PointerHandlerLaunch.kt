// Part of the Compose stand-in: one gesture detector of a pointer-input block that runs several
// side by side (MediaCoroutine kind 2 launches two of these, undispatched, in the block's scope).
// It runs its handler in the pointer-input scope it was given, as Modifier.pointerInput runs one.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PointerHandlerLaunch(
    private val scope: PointerInputScope,
    private val handler: PointerInputEventHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { with(handler) { scope.invoke() } }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
