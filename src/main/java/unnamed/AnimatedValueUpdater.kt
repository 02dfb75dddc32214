/*
 * Resets the animation state when from and to differ, seeds the transition with from and seeks it
 * to targetValue, then launches any pending animations, waits for completion and finishes the
 * update.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnimatedValueUpdater(
    private val from: Any?,
    private val to: Any?,
    private val animState: wd4,
    private val animatable: TransitionState,
    private val targetValue: Float,
) {
    suspend fun run(scope: CoroutineScope) {
        if (from != to) {
            animState.reset()
        } else {
            animState.job = null
            // The endpoints are equal and the state is already there, so there is nothing to seek
            // or await.
            if (animState.currentState.value == from) return
        }

        if (from != to) {
            animatable.setCurrentState(from)
            animatable.setRootPlayTime(0)
            animState.targetState.value = from
            animatable.seekToFraction(targetValue)
        }
        animState.setTarget(targetValue)
        if (animState.pendingAnimations.isNotEmpty()) {
            scope.launch { animState.animateInitialState() }
        } else {
            animState.lastFrameTime = Long.MIN_VALUE
        }
        animState.awaitCompletion()
        animState.finishUpdate()
    }
}
