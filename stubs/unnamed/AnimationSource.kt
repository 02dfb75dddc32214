// Stand-ins for Compose animation's AnimationSpec / VectorizedAnimationSpec / AnimationVector1D
// (part of the Compose stand-in). Vectors are MotionVector (AnimationVector).
package unnamed

/** AnimationSpec: [create] is vectorize(converter). */
interface AnimationSource {
    fun create(converter: StylePair): SchedulePolicy
}

/**
 * VectorizedAnimationSpec: isEnabled = isInfinite; maxDelay = getDurationNanos(initial, target,
 * initialVelocity); resolveNext / resolveRepeat = getValueFromNanos / getVelocityFromNanos(playTime,
 * initial, target, initialVelocity).
 */
interface SchedulePolicy {
    fun isEnabled(): Boolean

    fun maxDelay(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): Long

    fun resolveNext(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector

    fun resolveRepeat(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector
}

/** AnimationVector1D. */
class FloatHolder(value: Float) : MotionVector(floatArrayOf(value)) {
    val value: Float get() = values[0]
}
