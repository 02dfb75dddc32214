package unnamed

internal class FloatAnimationLambda(
    private val target: AnchoredOffsetController,
    private val velocity: Float,
) {

    suspend operator fun invoke(
        animationState: ActionState,
        floatProvider: FloatProvider,
        pendingValue: Any?,
    ) {
        // NaN means the pending value has no anchor position.
        val endValue = floatProvider.positionOf(pendingValue)
        // Nothing to animate when the target has no position.
        if (endValue.isNaN()) return

        val animationState2 = AnimationState2()

        // Start from the current offset, or from 0 when it is not set yet.
        val startValue = if (target.offset.value.isNaN()) 0f else target.offset.value
        animationState2.value = startValue

        // The state's snap animation spec.
        val spec = target.scrollSpec

        val callback = AnimationFrameCallback(animationState, animationState2, 0)
        animate(startValue, endValue, velocity, spec, callback)
    }
}
