package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * MediaComposablesKt.ProgressOverlay's LaunchedEffect(progress) block (kind 2): the shown progress
 * (animatable) follows the new progress, moving to it when smooth, else jumping there.
 */
class ProgressAnimationEffect(
    private val progress: Float,
    private val smooth: Boolean,
    private val animatable: AnimatedValue,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : ds1 {
    /** LaunchedEffect's block: first is the effect's CoroutineScope, second its Continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(first as CoroutineScope, second as Continuation<Unit>)
    }

    private suspend fun run() {
        if (smooth) animatable.animateTo(progress) else animatable.snapTo(progress)
    }
}
