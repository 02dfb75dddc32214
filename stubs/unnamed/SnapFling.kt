// Stands in for Compose foundation's SnapFlingBehavior internals (part of the Compose stand-in),
// under the obfuscated names the decompiled SnapFlingBehavior (SpringFloatAnimation) uses: the
// snap layout info provider (u31), the decay spec (xs0), the snap animation spec (jo4), the
// targeted fling behavior (il1), the scroll scope (wc4), the motion duration scale (c41, nc4.b),
// the animation result (ei) and the fling body it runs (vl4). As elsewhere in the stand-in, the
// approach and snap animations settle at once: each scrolls its whole distance in one step.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope

/** SnapLayoutInfoProvider: where a fling of a velocity should approach to, and the snap offset from there. */
interface SnapLayoutInfo {
    /** calculateApproachOffset: how far to fling before snapping, given the decay's natural offset. */
    fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float

    /** calculateSnapOffset: the offset to the snap position once the approach ended with [velocity]. */
    fun calculateSnapOffset(velocity: Float): Float
}

/** DecayAnimationSpec<Float>: [a] is its float decay. */
class DecayAnimationSpec(@JvmField val a: FloatDecaySpec)

/** TargetedFlingBehavior.performFling(scope, velocity): the velocity left when the fling ends. */
interface TargetedFlingBehavior {
    suspend fun a(scope: FloatAnimation, velocity: Float): Float
}

/** AnimationResult: [a] the offset left to go (non-zero when the scroll hit its bounds), [b] the state it ended in. */
class AnimationResult(@JvmField val a: Float, @JvmField val b: DecayAnimationState)

/** VectorizedFloatDecaySpec: getTargetValue (E) of a start value and velocity. */
class VectorizedDecay(private val spec: FloatDecaySpec) {
    fun E(initialValue: FloatHolder, initialVelocity: FloatHolder): Any =
        FloatHolder(spec.valueAt(spec.durationNanos(initialVelocity.value), initialValue.value, initialVelocity.value))
}

/** DefaultScrollMotionDurationScale: motion runs at its normal speed during a fling. */
object DefaultMotionScale {
    @JvmField val b: FloatKeyedValue = object : FloatKeyedValue {
        override fun readFloat(): Float = 1f
    }
}

typealias u31 = SnapLayoutInfo
typealias xs0 = DecayAnimationSpec
typealias jo4 = SpringSpecValue
typealias il1 = TargetedFlingBehavior
typealias wc4 = FloatAnimation
typealias c41 = FloatKeyedValue
typealias nc4 = DefaultMotionScale
typealias ei = AnimationResult
typealias kw2 = (Float) -> Unit

/** The approach or snap animation of a fling: [b] scrolls [offset] and reports each step to [listener]. */
interface ApproachAnimation {
    suspend fun b(scope: FloatAnimation, offset: Float, velocity: Float, listener: (Float) -> Unit): Any
}

/** Scrolls [offset] at once, reporting the consumed part; what the scroll could not take is left in the result. */
private fun settle(scope: FloatAnimation, offset: Float, velocity: Float, listener: (Float) -> Unit): AnimationResult {
    val consumed = scope.consume(offset)
    listener(consumed)
    val left = offset - consumed
    // Stopped short (the bounds): the fling keeps its velocity for whoever scrolls next.
    return AnimationResult(left, DecayAnimationState(consumed, if (abs(left) > 0.5f) velocity else 0f))
}

/** DecayApproachAnimation: the approach when the decay alone reaches [offset]. */
class DecayApproach(@JvmField val spec: DecayAnimationSpec) : ApproachAnimation {
    override suspend fun b(scope: FloatAnimation, offset: Float, velocity: Float, listener: (Float) -> Unit): Any =
        settle(scope, offset, velocity, listener)
}

/** TargetApproachAnimation: the approach animated to [offset] with the snap spec. */
class TargetApproach(@JvmField val spec: SpringSpecValue) : ApproachAnimation {
    override suspend fun b(scope: FloatAnimation, offset: Float, velocity: Float, listener: (Float) -> Unit): Any =
        settle(scope, offset, velocity, listener)
}

/**
 * SnapFlingBehavior.fling's body (run in the motion duration scale): the approach offset the
 * provider gives for the velocity's natural decay, the approach (decayOrSnap), then the snap to the
 * position the provider gives for the velocity left. [onProgress] is told the distance still to go.
 */
class vl4(
    private val owner: SpringFloatAnimation,
    private val velocity: Float,
    private val onProgress: (Float) -> Unit,
    private val scope: FloatAnimation,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        val decay = owner.context.a
        val decayOffset = decay.valueAt(decay.durationNanos(velocity), 0f, velocity)
        val approach = owner.spec.calculateApproachOffset(velocity, decayOffset)
        check(!approach.isNaN()) { "calculateApproachOffset returned NaN. Please use a valid value." }
        val initialOffset = abs(approach) * sign(velocity)
        var remaining = initialOffset
        onProgress(remaining)
        val state = owner.decayOrSnap(scope, initialOffset, velocity) { delta ->
            remaining -= delta
            onProgress(remaining)
        } as DecayAnimationState
        val snapOffset = owner.spec.calculateSnapOffset(state.velocity)
        check(!snapOffset.isNaN()) { "calculateSnapOffset returned NaN. Please use a valid value." }
        remaining = snapOffset
        onProgress(remaining)
        return TargetApproach(owner.provider).b(scope, snapOffset, state.velocity) { delta ->
            remaining -= delta
            onProgress(remaining)
        }
    }
}
