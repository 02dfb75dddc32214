// Stand-in for the launched blocks of Material 3's pull-to-refresh node (OverscrollEffect.kt;
// part of the Compose stand-in): kind 0 (on attach) snaps the indicator to shown or hidden by the
// refreshing flag, kind 1 (after a pull) snaps it to the pulled fraction of the threshold. Also
// the Animatable reads OverscrollEffect makes on its state (ComponentHolder.animatable = its
// Animator2; animateTo moves at once, as the stand-in draws no frames, with isRunning set meanwhile).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class OverscrollTask(
    private val node: OverscrollEffect,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val animatable = node.state.animatable
        when (kind.toInt()) {
            0 -> animatable.snapTo(if (node.orientation) 1f else 0f)
            else -> animatable.snapTo(node.overscrollOffset.floatValue / node.maxOffset())
        }
    }
}

/** PullToRefreshState's Animatable. */
val ComponentHolder.animatable: Animator2 get() = animator

/** Animatable.animateTo: the stand-in moves to [targetValue] at once. */
suspend fun Animator2.animateTo(targetValue: Float) {
    isRunning = true
    try {
        snapTo(targetValue)
    } finally {
        isRunning = false
    }
}
