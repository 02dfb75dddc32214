package unnamed

import kotlin.math.roundToLong

/**
 * One frame of ZeroAnimator.animateToZero: advances the animation of the animator's remaining
 * value (velocity) towards zero by the frame's play time, scaled by the motion duration [scale]
 * (0 jumps to the end), and reports the change to [callback].
 */
class FrameStep(
    private val animator: ZeroAnimator,
    private val scale: Float,
    private val callback: OneArgCallback,
) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? {
        val a = animator
        if (a.startTime == Long.MIN_VALUE) a.startTime = frameTimeNanos
        val current = FloatHolder(a.velocity)
        val spec = a.animationState
        val playTime = if (scale == 0.0f) {
            spec.maxDelay(current, ZeroAnimator.ZERO, a.currentValue)
        } else {
            ((frameTimeNanos - a.startTime) / scale).roundToLong()
        }
        val newValue = spec.resolveNext(playTime, current, ZeroAnimator.ZERO, a.currentValue)[0]
        a.currentValue = FloatHolder(spec.resolveRepeat(playTime, current, ZeroAnimator.ZERO, a.currentValue)[0])
        a.startTime = frameTimeNanos
        val delta = a.velocity - newValue
        a.velocity = newValue
        callback.invoke(delta)
        return Unit
    }
}

/** The last frame of animateToZero: reports what is left of the value and sets it to zero. */
class SettleStep(
    private val animator: ZeroAnimator,
    private val callback: OneArgCallback,
) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? {
        callback.invoke(animator.velocity)
        animator.velocity = 0.0f
        return Unit
    }
}
