// Stand-in for the suspend internals of Compose animation's SeekableTransitionState (part of the
// Compose stand-in; the state itself is wd4): waiting for the composition to take a new target,
// and running the initial-value animations frame by frame.
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.first

/**
 * waitForCompositionAfterTargetStateChange: returns once the Transition over this state has taken
 * its target state (the composition ran Transition.animateTo with it); at once without one.
 */
suspend fun wd4.awaitCompletion() {
    val transition = transitionState() ?: return
    Snapshots.flowOf { ObjectUtils.areEqual(transition.currentState.value, targetState.value) }.first { it }
}

/**
 * animateInitialState: steps the initial-value animations on each frame until all have ended,
 * then forgets the last frame time.
 */
suspend fun wd4.animateInitialState() {
    if (transitionState() == null) return
    val clock = FrameClocks.of(coroutineContext)
    while (pendingAnimations.isNotEmpty()) {
        clock.withFrameNanos { stepInitialAnimations(it) }
    }
    lastFrameTime = Long.MIN_VALUE
}
