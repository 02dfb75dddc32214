// Stand-in for Compose runtime's MonotonicFrameClock / withFrameNanos (part of the Compose
// stand-in): a frame clock found in the coroutine context, or a default one that ticks every
// 16 ms on System.nanoTime; and the context key of the infinite-animation policy
// (withInfiniteAnimationFrameNanos' guard).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** MonotonicFrameClock: withFrameNanos suspends until the next frame and runs onFrame with its time (ns). */
interface FrameClockSource : CoroutineContext.Element {
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R

    /** The same wait, called with an explicit continuation (the decompiled call form). */
    @Suppress("UNCHECKED_CAST")
    fun awaitFrame(onFrame: (Long) -> Any?, continuation: Continuation<*>): Any? {
        val block: suspend () -> Any? = { withFrameNanos(onFrame) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** withFrameNanos under the name ResumableBlock calls it with the caller's continuation. */
    fun withFrame(onFrame: (Long) -> Any?, continuation: Continuation<*>): Any? = awaitFrame(onFrame, continuation)

    override val key: CoroutineContext.Key<*> get() = FrameClocks.Key
}

object FrameClocks {
    /** MonotonicFrameClock.Key. */
    object Key : CoroutineContext.Key<FrameClockSource>

    /** The clock without a frame source: frames every 16 ms, aligned to multiples of 16 ms. */
    object Default : FrameClockSource {
        private const val FRAME_NANOS = 16_000_000L

        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            val now = System.nanoTime()
            val next = (now / FRAME_NANOS + 1) * FRAME_NANOS
            delay((next - now + 999_999L) / 1_000_000L)
            return onFrame(System.nanoTime())
        }
    }

    /** CoroutineContext.monotonicFrameClock: the context's clock, else the default one. */
    @JvmStatic
    fun of(context: CoroutineContext): FrameClockSource = context[Key] ?: Default
}

/** The frame wait from a suspend function. */
suspend fun <R> FrameClockSource.awaitFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

object ContextKeys {
    /** InfiniteAnimationPolicy.Key: an element under it takes over infinite frame loops. */
    @JvmField val frameGuard: CoroutineContext.Key<CoroutineContext.Element> = object : CoroutineContext.Key<CoroutineContext.Element> {}

    /** The same key under the name ResumableBlock reads. */
    @JvmField val FRAME_KEY: CoroutineContext.Key<CoroutineContext.Element> = frameGuard
}

/** A frame callback that only marks the frame (withFrameNanos {}); [kind] is its lambda kind. */
class FrameTick(@JvmField val kind: Byte) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}
