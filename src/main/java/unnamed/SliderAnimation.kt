/*
 * Moves a slider value toward targetValue in a loop inside a SliderHolder scope. Each pass
 * measures the gap between targetValue and the current value. Gaps smaller than threshold go to
 * animator in one step. Larger gaps move by at most threshold, and the value is then animated. The
 * shared flag decides whether another pass runs.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.sign

internal class SliderAnimation(
    private val targetValue: AnimationState2,
    private val valueState: ValueRef,
    private val offsetState: ValueRef,
    private val threshold: Float,
    private val animator: TouchTracker,
    private val maxStep: Float,
    private val animationSpec: VelocityTracker,
) {

    /**
     * Loops until a pass leaves flag false. Both the ActionLambda callback and
     * TouchTracker.animateStep can set flag, so one pass can schedule the next.
     */
    suspend fun SliderHolder.animate() {
        val flag = DragResult()
        flag.value = true
        while (flag.value) {
            flag.value = false
            val delta = targetValue.value - (valueState.value as FloatState).currentValue.value
            (offsetState.value as FloatRange).let { range ->
                if (abs(delta) < threshold) {
                    animator.applyDelta(this, delta)
                    flag.value = TouchTracker.animateStep(animator, offsetState, targetValue, animationSpec, valueState, 50L)
                } else {
                    // With target 20 and current 8, delta 12 has sign 1, so this pass moves the
                    // value by 5 toward the target.
                    val dir = sign(delta) * threshold
                    animator.applyDelta(this, dir)
                    val current = valueState.value as FloatState
                    val newValue = BaseHandler2.clamp(
                        current, current.currentValue.value + dir, 0.0f, 30)
                    valueState.value = newValue
                    // Remaining distance as a share of maxStep, capped at 100 on the next line.
                    var stepPercent = ModifierChain.toPercent(
                        abs(targetValue.value - newValue.currentValue.value) / maxStep)
                    if (stepPercent > 100) stepPercent = 100
                    val target = valueState.value as FloatState
                    val action = ActionLambda(animator, offsetState, targetValue, animationSpec, flag, 7)
                    val prevRef = AnimationState2()
                    prevRef.value = target.currentValue.value
                    val spec = StateCollector.tweenSpec(stepPercent, 2, MotionEasing.DEFAULT_CURVE)
                    AnimationRunner.animateValue(target, targetValue.value, spec, true,
                        AnimationCallback(prevRef, animator, this, action, 9))
                    // animateStep runs only when the animation callback left flag unset, and its
                    // delay is shortened by stepPercent.
                    if (!flag.value) {
                        flag.value = TouchTracker.animateStep(
                            animator, offsetState, targetValue, animationSpec,
                            valueState, 50L - stepPercent.toLong())
                    }
                }
            }
        }
    }
}
