// Stand-in for the parts of Compose animation's SeekableTransitionState that its animateTo body
// (animateSeekTo in CameraStreamCoroutine.kt) works on (part of the Compose stand-in, which runs
// no transitions): the seekable state (SeekController), its Transition (SeekTransition) and the
// animation of the seek fraction (SeekAnimation, SeekingAnimationState). No screen builds them.
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.sync.Mutex

/** SeekableTransitionState: its states, the seek fraction, and the steps animateTo takes. */
interface SeekController {
    val currentState: MutableState<Any?>
    val targetState: MutableState<Any?>
    val fractionState: MutableFloatState
    val mutex: Mutex
    /** The target the composition last took. */
    val composedTargetState: Any?
    /** Long.MIN_VALUE until a frame was seen. */
    val lastFrameTimeNanos: Long
    val firstFrameCallback: (Long) -> Unit
    var seekAnimation: SeekAnimation?
    val totalDurationNanos: Long

    fun cancelAnimation()

    fun setFraction(fraction: Float)

    fun applyState(state: Any?)

    suspend fun awaitNextFrame()

    suspend fun awaitComposedTarget()

    suspend fun animateRemaining()

    fun finishSeek()

    companion object {
        /** The velocity a seek starts with when nothing says otherwise. */
        @JvmField val defaultVelocity = FloatHolder(0f)
        /** The fraction a seek runs to. */
        @JvmField val targetVector = FloatHolder(1f)
    }
}

/** The Transition a SeekController drives. */
interface SeekTransition {
    fun updateTarget(target: Any?)

    fun setPlayTimeNanos(playTimeNanos: Long)

    fun onTransitionEnd()
}

/** SeekingAnimationState: the running animation of the seek fraction. */
class SeekAnimation {
    var spec: SchedulePolicy? = null
    var isComplete = false
    var startValue = 0f
    val startVector = FloatHolder(0f)
    var durationNanos = 0L
    var progressNanos = 0L
    var initialVelocity: FloatHolder? = null
    var remainingNanos = 0L
}
