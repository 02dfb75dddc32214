// Stand-ins for the Compose animation and runtime pieces ResumableBlock's kinds 3 and 6 call (part of
// the Compose stand-in): the animation duration scale of a coroutine context (MotionDurationScale),
// MutatorMutex.mutate under the name Mutations, tween(durationMillis) under Specs and the Float
// animate(initialValue, targetValue, animationSpec, block) under Animations, run on the context's
// frame clock (FrameClocks) and along a straight line (no easing curve).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/** MotionDurationScale: how much slower animations run in a context (1 when none is set). */
class MotionScale(@JvmField val scaleFactor: Float) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MotionScale>
}

object MotionScales {
    @JvmStatic
    fun of(context: CoroutineContext): Float = context[MotionScale.Key]?.scaleFactor ?: 1f
}

/** MutatorMutex.mutate(block) with the default priority, on the first-commit mutator mutex (AtomicSlot). */
object Mutations {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun mutate(lock: AtomicSlot<*>, block: Any, continuation: Continuation<*>): Any? =
        suspendCall(continuation) { lock.mutate(MutationPriority.Default, block as suspend () -> Unit); Unit }
}

/** tween(durationMillis, delayMillis, easing) as kind 6 uses it: only the duration is kept (no delay, no easing). */
class TweenTiming(@JvmField val durationMillis: Int)

object Specs {
    @JvmStatic
    fun tween(durationMillis: Int, @Suppress("UNUSED_PARAMETER") defaults: Int, @Suppress("UNUSED_PARAMETER") easing: Any?): TweenTiming =
        TweenTiming(durationMillis)
}

object Animations {
    /** The motion scheme's specs: create(scheme, mode) is the scheme's spring for the mode. */
    @JvmStatic
    fun create(scheme: Any?, mode: SpatialMode): SpringSpecValue =
        ((scheme as? MotionScheme) ?: MotionScheme.STANDARD).springFor(mode)

    /**
     * animate(initialValue, targetValue, initialVelocity = 0, spec, block): on each frame [block]
     * is given the value reached and the velocity (per second), until targetValue is reached.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animate(
        initialValue: Float,
        targetValue: Float,
        spec: TweenTiming,
        block: Any,
        continuation: Continuation<*>,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): Any? = suspendCall(continuation) {
        val onFrame = block as (Float, Float) -> Unit
        val durationNanos = spec.durationMillis * 1_000_000L
        val velocity = if (durationNanos > 0L) (targetValue - initialValue) * 1e9f / durationNanos else 0f
        if (durationNanos <= 0L) {
            onFrame(targetValue, 0f)
        } else {
            val clock = FrameClocks.of(coroutineContext)
            var start = -1L
            while (true) {
                val now = clock.withFrameNanos { it }
                if (start < 0L) start = now
                val fraction = ((now - start).toFloat() / durationNanos).coerceAtMost(1f)
                onFrame(initialValue + (targetValue - initialValue) * fraction, if (fraction < 1f) velocity else 0f)
                if (fraction >= 1f) break
            }
        }
        Unit
    }
}

/** A Float read when needed (the seek fraction of a transition state). */
fun interface FloatReading {
    fun current(): Float
}

/** MutableLongState under the name ResumableBlock's counts use. */
typealias LongState = CompletionSink
