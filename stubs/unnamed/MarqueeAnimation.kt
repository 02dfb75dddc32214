// Stand-ins for the pieces of Compose foundation's basicMarquee animation (MarqueeModifierNode's
// runAnimation, CoroutineTask2 kind 2) under the obfuscated names the decompiled code calls, part
// of the Compose stand-in: the node (dq2) and its density (ap2.O(node).u0.h0 =
// requireDensity().toPx), AnimationSpec (hi = AnimationSource), tween (f75 = RiskyLong),
// repeatable (b64), infiniteRepeatable (cy.u = InfiniteRepeatableSpec) and LinearEasing (z91.d).
// The stand-in draws no frames: the offset (an AnimatedValue) moves to its target at once.
package unnamed

import kotlin.coroutines.Continuation

typealias hi = AnimationSource
typealias f75 = RiskyLong

/** repeatable(iterations, animation, RepeatMode.Restart, initialStartOffset = StartOffset(offsetMillis)). */
class b64(@JvmField val iterations: Int, @JvmField val animation: DataIndexMap, @JvmField val initialStartOffsetMillis: Long) :
    AnimationSource {
    override fun create(converter: StylePair): SchedulePolicy =
        RepeatSchedule(iterations, animation.create(converter), initialStartOffsetMillis)
}

/**
 * VectorizedRepeatableSpec (Restart): [iterations] runs of [base], each from the initial value,
 * started [offsetMillis] into the first; it ends at the end of the last run.
 */
class RepeatSchedule(iterations: Int, private val base: ScheduleBase, offsetMillis: Long) : SchedulePolicy {
    private val period = (base.delayMillis() + base.durationMillis()) * 1_000_000L
    private val start = offsetMillis * 1_000_000L
    private val total = iterations * period

    override fun isEnabled(): Boolean = false

    override fun maxDelay(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): Long = total - start

    /** The play time within the current run; past the last run, the end of it. */
    private fun phase(playTimeNanos: Long): Long {
        val time = playTimeNanos + start
        if (time <= 0L) return 0L
        if (time >= total) return period
        return time % period
    }

    /** A later run starts with the velocity the first one ended with. */
    private fun startVelocity(playTimeNanos: Long, initial: MotionVector, target: MotionVector, velocity: MotionVector): MotionVector =
        if (playTimeNanos + start > period) base.resolveRepeatAt(period - start, initial, target, velocity) else velocity

    override fun resolveNext(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector =
        base.resolveAt(phase(playTimeNanos), initialValue, targetValue, startVelocity(playTimeNanos, initialValue, targetValue, initialVelocity))

    override fun resolveRepeat(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector =
        base.resolveRepeatAt(phase(playTimeNanos), initialValue, targetValue, startVelocity(playTimeNanos, initialValue, targetValue, initialVelocity))
}

/** Compose animation's easings: d is LinearEasing. */
object z91 {
    @JvmField
    val d: EasingCurve = EasingCurve { fraction -> fraction }
}

/** Density.toPx(dp) for the node's density (u0). */
class MarqueeDensity(@JvmField val density: Float) {
    fun h0(dp: Float): Float = dp * density
}

/**
 * MarqueeModifierNode: the scrolling offset (v0), iterations (k0; Int.MAX_VALUE repeats for
 * ever), the initial delay (l0) and the delay between repeats (m0) in ms, the velocity in dp per
 * second (n0), and the density of its layout node (u0; ap2.O(node) is the node itself here).
 */
class dq2(
    @JvmField val k0: Int,
    @JvmField val l0: Int,
    @JvmField val m0: Int,
    @JvmField val n0: Float,
    @JvmField val u0: MarqueeDensity,
) {
    @JvmField
    val v0: AnimatedValue = AnimatedValue(0.0f)
}

/** Animatable.snapTo(target) in the compiled call form (continuation first). */
fun AnimatedValue.e(continuation: Continuation<*>, target: Float): Any? =
    AnimatedValue.snapTo(this, target, continuation)
