// Stand-ins for Compose foundation's slider / fling animation pieces (part of the Compose
// stand-in), under the names SuspendOperation.startSliderAnimation uses: the animated value that
// runs down to zero, the range it is kept in, the listener each step goes to, and what runs when
// the animation ends.
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.delay

/** The range a slider's value is kept in. */
class SliderTarget(@JvmField val min: Float, @JvmField val max: Float) {
    fun clamp(value: Float): Float = value.coerceIn(min, max)
}

/** Hears each animated value. */
fun interface SliderListener {
    fun onValue(value: Float)
}

/** An animated value: animateToZero decays it frame by frame, handing each step to the tracker. */
class SliderAnimator(@JvmField val decay: Float = 0.85f) {
    @JvmField var currentValue: Float = 0f
    @JvmField var running: Boolean = false

    suspend fun animateToZero(tracker: PointerTracker, onEnd: AnimationEndHandler) {
        running = true
        try {
            while (abs(currentValue) > 0.5f) {
                currentValue *= decay
                tracker.onValue(currentValue)
                delay(16)
            }
        } finally {
            onEnd.invoke()
        }
    }
}

/** Kind 6: the animation's end (finished or cancelled): the value rests at zero kept in target, and the animator is idle. */
class AnimationEndHandler(
    @JvmField val holder: SliderHolder,
    @JvmField val animator: SliderAnimator,
    @JvmField val target: SliderTarget,
    @JvmField val kind: Int,
) {
    fun invoke() {
        animator.currentValue = target.clamp(0f)
        animator.running = false
    }
}
