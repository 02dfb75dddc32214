// Pieces of Compose animation used by the anchored drag blocks (part of the Compose stand-in):
// AnimationSpec<Float> under the name FloatSpec, the suspend animate(initialValue, targetValue,
// initialVelocity, animationSpec, block) that runs a Float animation on the context's frame clock,
// the frame block an anchored drag animates with (AnimationFrameCallback), and Orientation
// under the name Axis.
package unnamed

import kotlin.coroutines.coroutineContext

/** AnimationSpec<Float> under the name the anchored draggable state types its snap spec with. */
typealias FloatSpec = AnimationSource

/**
 * Compose's animate(initialValue, targetValue, initialVelocity, animationSpec, block): on each
 * frame of the context's frame clock (FrameClocks) gives [block] the value and velocity the
 * animation along [animationSpec] has reached, until it reaches [targetValue].
 */
suspend fun animate(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float,
    animationSpec: AnimationSource,
    block: (Float, Float) -> Unit,
) {
    // Float.VectorConverter: kind 1 makes the one-value vector, kind 18 reads it back.
    val converter = StylePair(StyleEntry(1), StyleEntry(18))
    val animation = AnimationSegmentInfo(
        animationSpec, converter, initialValue, targetValue, MotionVector(floatArrayOf(initialVelocity))
    )
    val clock = FrameClocks.of(coroutineContext)
    var startNanos = -1L
    while (true) {
        val frameNanos = clock.withFrameNanos { it }
        if (startNanos < 0L) startNanos = frameNanos
        val playTime = frameNanos - startNanos
        val value = (animation.getValueAt(playTime) as Number).toFloat()
        block(value, animation.getVelocityAt(playTime)[0])
        if (animation.isFinishedAt(playTime)) break
    }
}

/**
 * The frame block of AnchoredDraggableState.animateTo: each animated value and velocity drags the
 * state there through its drag scope, and [previous] keeps the last value reached.
 */
class AnimationFrameCallback(
    private val scope: ActionState,
    private val previous: SliderState,
    private val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.dragTo(value, velocity)
        previous.value = value
    }
}

/** Compose foundation's Orientation under the name the draggable's stop block (CoroutineTask kind 6) uses. */
typealias Axis = ScrollOrientation
