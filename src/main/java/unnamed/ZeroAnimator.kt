/*
 * Animates a value toward rest frame by frame. While the velocity's magnitude is at least 0.01, it
 * awaits a frame with a FrameStep and then runs action. A final SettleStep frame handles any
 * remaining nonzero velocity. A second call during a run is reported but not blocked.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimator(source: AnimationSource) {

    val animationState: SchedulePolicy = source.create(
        CommonUtils.stylePair1,
    )
    var velocity = 0.0f
    var currentValue: FloatHolder = ZERO
    var startTime = Long.MIN_VALUE
    var isAnimating = false

    companion object {
        val ZERO: FloatHolder = FloatHolder(0.0f)
    }


    suspend fun animateToZero(
        callback: OneArgCallback,
        action: Action,
    ) {
        if (isAnimating) {
            ErrorReporter.report("animateToZero called while previous animation is running")
        }

        // A duration scale of 0 makes the loop run one frame and then break, going straight to the
        // settle step.
        val scale: Float = coroutineContext[MotionDurationScaleKey.INSTANCE]?.readFloat()
            ?: 1.0f

        isAnimating = true
        try {
            while (abs(velocity) >= 0.01f) {
                val step = FrameStep(this, scale, callback)
                MediaUiUtils.frameClockOf(coroutineContext)
                    .awaitFrame(step)
                action.invoke()
                if (scale == 0.0f) {
                    break
                }
            }
            if (abs(velocity) != 0.0f) {
                val settle = SettleStep(this, callback)
                MediaUiUtils.frameClockOf(coroutineContext)
                    .awaitFrame(settle)
                action.invoke()
            }
        } finally {
            isAnimating = false
            startTime = Long.MIN_VALUE
            currentValue = ZERO
        }
    }
}
