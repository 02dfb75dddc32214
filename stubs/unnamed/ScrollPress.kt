// Stand-ins for Compose foundation's press tracking and a scrollable's stop/settle (part of the
// Compose stand-in; SuspendLambdaTask kind 5: a press stops a running scroll; a scroll still
// running after the press ends settles).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class PressState {
    @JvmField val pressed = MutableStateFlow(false)
    fun isPressed(): Boolean = pressed.value
}

/** A scroll in progress runs in [scrollJob]; its position is [offset], settling snaps it to [snapStep]. */
class ScrollController(@JvmField val snapStep: Float) {
    @Volatile @JvmField var scrollJob: Job? = null
    @Volatile @JvmField var priority: MutationPriority = MutationPriority.Default
    @JvmField val offset = MutableStateFlow(0f)

    fun isScrolling(): Boolean = scrollJob?.isActive == true

    /** Cancels the running scroll (ScrollableState.stopScroll) and waits for it to end. */
    fun stopScroll(priority: MutationPriority, continuation: Continuation<*>): Any? = callSuspending(continuation) {
        this.priority = priority
        scrollJob?.let { it.cancel(); it.join() }
        scrollJob = null
        Unit
    }

    /** Snaps the position to the nearest step. */
    fun settle() {
        if (snapStep > 0f) offset.value = Math.round(offset.value / snapStep) * snapStep
        scrollJob = null
    }
}
