// Stand-in for the frame loop of Compose animation's Transition.animateTo (part of the Compose
// stand-in): in the given scope, each frame of the context's frame clock moves the transition
// (TransitionState, the copy of Compose's Transition) on, unless it is being seeked
// (Transition.onFrame: the first frame stamps the start time, play time is scaled by the
// context's animation duration scale, a scale of 0 sends every animation to its end).
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object TransitionFrames {
    @JvmStatic
    fun launch(scope: CoroutineScope, transition: TransitionState): Job =
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            val durationScale = coroutineContext[MotionDurationScaleKey.INSTANCE]?.readFloat() ?: 1f
            val clock = FrameClocks.of(coroutineContext)
            while (isActive) {
                clock.withFrameNanos { frameTimeNanos ->
                    if (!transition.isActive()) {
                        onFrame(transition, frameTimeNanos, durationScale)
                    }
                }
            }
        }

    /** Transition.onFrame(frameTimeNanos, durationScale). */
    @JvmStatic
    fun onFrame(transition: TransitionState, frameTimeNanos: Long, durationScale: Float) {
        if (transition.startTime.longValue == Long.MIN_VALUE) {
            transition.startTime.setLongValue(frameTimeNanos)
            transition.target.state.setValue(true)
        }
        val deltaT = frameTimeNanos - transition.startTime.longValue
        val playTimeNanos = if (durationScale == 0f) deltaT else (deltaT / durationScale.toDouble()).roundToLong()
        transition.setRootPlayTime(playTimeNanos)
        transition.seek(playTimeNanos, durationScale == 0f)
    }
}
