// Stands in for Compose animation's decay animations (part of the Compose stand-in):
// AnimationState(initialValue, initialVelocity) for a Float, FloatExponentialDecaySpec,
// AnimationState.animateDecay(spec) { ... }, and the decay spec that foundation's
// DefaultFlingBehavior flings with.
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/** FloatExponentialDecaySpec: the velocity falls off as exp(friction * t), friction = -4.2 * multiplier. */
class FloatDecaySpec @JvmOverloads constructor(
    frictionMultiplier: Float = 1f,
    absVelocityThreshold: Float = 0.1f,
) {
    private val friction = -4.2f * frictionMultiplier
    private val threshold = maxOf(0.0000001f, abs(absVelocityThreshold))

    fun valueAt(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float {
        val coefficient = exp(playTimeNanos / 1_000_000_000f * friction)
        return initialValue - initialVelocity / friction + initialVelocity / friction * coefficient
    }

    fun velocityAt(playTimeNanos: Long, initialVelocity: Float): Float =
        initialVelocity * exp(playTimeNanos / 1_000_000_000f * friction)

    /** How long until the velocity falls under the threshold. */
    fun durationNanos(initialVelocity: Float): Long =
        if (abs(initialVelocity) <= threshold) 0L
        else (1_000_000_000.0 * ln(threshold / abs(initialVelocity)) / friction).toLong()
}

/** DefaultFlingBehavior: a fling decays with [spec]. */
class DefaultFlingBehavior @JvmOverloads constructor(@JvmField val spec: FloatDecaySpec = FloatDecaySpec())

/** AnimationState<Float>: the value an animation has reached and its velocity then. */
class DecayAnimationState(@JvmField var value: Float, @JvmField var velocity: Float) {
    @JvmField var isRunning: Boolean = false

    /** The velocity the animation has now: what is left of a fling when it is stopped. */
    fun currentValue(): Any = velocity

    /** The velocity, under the name the decompiled SnapFlingBehavior reads it. */
    fun a(): Any = velocity
}

object AnimationFactory {
    /** AnimationState(initialValue, initialVelocity). */
    @JvmStatic
    fun create(initialValue: Float, initialVelocity: Float): DecayAnimationState =
        DecayAnimationState(initialValue, initialVelocity)
}

/**
 * AnimationState.animateDecay(spec, sequentialAnimation, block): on every frame of the context's
 * frame clock, moves [state] along [spec] from its value and velocity and calls [block] with the
 * frame (a FlowState: value, velocity, cancel()). Ends when the velocity has decayed or the block
 * cancels the frame. Without [sequentialAnimation] the play time starts at the first frame.
 */
suspend fun animateDecay(state: DecayAnimationState, spec: FloatDecaySpec, sequentialAnimation: Boolean, block: ValueCallback) {
    val clock = FrameClocks.of(coroutineContext)
    val startValue = state.value
    val startVelocity = state.velocity
    val identity: (Any?) -> Any? = { it }
    val frame = FlowState(startValue, FlowState.Converter(identity, identity), startVelocity, null)
    val duration = spec.durationNanos(startVelocity)
    var start = if (sequentialAnimation) System.nanoTime() else -1L
    state.isRunning = true
    try {
        while (frame.isRunning) {
            val now = clock.withFrameNanos { it }
            if (start < 0L) start = now
            val playTime = minOf(now - start, duration)
            state.value = spec.valueAt(playTime, startValue, startVelocity)
            state.velocity = spec.velocityAt(playTime, startVelocity)
            frame.state.setValue(state.value)
            frame.velocity = state.velocity
            block.invoke(frame)
            if (playTime >= duration) break
        }
    } finally {
        state.isRunning = false
    }
}
