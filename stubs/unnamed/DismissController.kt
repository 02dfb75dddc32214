// Stand-in for a swipe-to-dismiss controller (SuspendLambdaTask kind 17): its horizontal offset
// animates out to the mirrored position, then the view is hidden.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/** An animated float: animateTo moves value to the target over [durationMs] in 16 ms frames (ease out). */
class DismissOffset(initial: Float, @JvmField val durationMs: Long = 250L) {
    @JvmField val state = MutableStateFlow(initial)
    val value: Float get() = state.value

    fun animateTo(target: Float, continuation: Continuation<*>): Any? = callSuspending(continuation) {
        val start = state.value
        val frames = (durationMs / 16L).coerceAtLeast(1L)
        for (i in 1..frames) {
            val t = i.toFloat() / frames
            val eased = 1f - (1f - t) * (1f - t)
            state.value = start + (target - start) * eased
            delay(16L)
        }
        state.value = target
        Unit
    }
}

class DismissVisibility {
    @JvmField val visible = MutableStateFlow(true)
}

class DismissController(initialOffset: Float) {
    @JvmField val offset = DismissOffset(initialOffset)
    @JvmField val visibility = DismissVisibility()
}
