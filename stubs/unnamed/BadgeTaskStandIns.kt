package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

/*
 * Library pieces the first commit's BadgeCoroutineTasks.kt calls (part of the Compose stand-in and
 * of the kotlinx-coroutines names): each says what it stands in for.
 */

/**
 * Compose foundation's CursorAnimationState (the text field cursor's blink) as blinkIndicator reads
 * it: alpha is the cursor's alpha (a MutableFloatState), blinking whether it blinks or stays shown.
 */
class BlinkState(@JvmField val blinking: Boolean) {
    @JvmField val alpha = SizeCallback(0f)
}

/** kotlinx-coroutines' ProducerScope channel that a flow is sent into (produceIn): a SendChannel. */
typealias ResultChannel = SendChannel<Any?>

/**
 * kotlinx-coroutines' SendingCollector: each value the flow emits is sent into [channel] (kind 0
 * forwardValues, kind 1 forwardValuesFrom: the same sending).
 */
class ValueForwarder(private val channel: ResultChannel, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        channel.send(value)
    }
}

/** A flow under its decompiled name (ValueResolver.resolve(collector, continuation)) collected from Kotlin. */
suspend fun ValueResolver.collect(collector: FlowCollector<Any?>): Any? = resolve(collector)

/** An old job awaited before a new one starts (the marquee's previous animation): a kotlinx Job. */
typealias Worker = kotlinx.coroutines.Job

/** The marquee's remaining runs (MarqueeModifierNode.iterations). */
val Countdown.remaining: Int get() = iterations

/**
 * Compose foundation's FixedMotionDurationScale, the context the marquee animates in: motion
 * durations are not scaled (factor 1).
 */
object CountdownDispatcher {
    @JvmField val instance: CoroutineContext = FixedMotionScale

    private object FixedMotionScale : CoroutineContext.Element {
        override val key: CoroutineContext.Key<*> get() = Key
        val scaleFactor: Float get() = 1f

        object Key : CoroutineContext.Key<FixedMotionScale>
    }
}

/**
 * The marquee's run (MarqueeModifierNode.runAnimation, kind 15 of its merged lambdas): the
 * stand-in draws no scroll (see Countdown), so a run puts the offset back at the start and has
 * the node drawn again.
 */
class CountdownTask(
    private val countdown: Countdown,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        countdown.restartAnimation()
    }
}

/**
 * A frame callback (kind 9 of a merged lambda class) that observeConnectionState waits for before
 * observing: it is told the frame time.
 */
class StepCallback(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @Volatile @JvmField var frameTimeNanos = 0L
}

/** Compose's withFrameNanos on the main looper's Choreographer: resumes at the next frame. */
suspend fun awaitCallback(callback: StepCallback) {
    suspendCancellableCoroutine<Unit> { continuation ->
        val frame = Choreographer.FrameCallback { time ->
            callback.frameTimeNanos = time
            if (continuation.isActive) continuation.resume(Unit)
        }
        val choreographer = Choreographer.getInstance()
        choreographer.postFrameCallback(frame)
        continuation.invokeOnCancellation { choreographer.removeFrameCallback(frame) }
    }
}

/**
 * A touch indicator's tracker (trackTouches): the points touched come through [events]; each one
 * plays the indicator animation there (playAnimation: [animation] holds the ring it shows, its
 * radius and stroke in pixels at [density]); [currentJob] is the job reading the events.
 */
class TouchTracker(@JvmField val density: DrawingScope) {
    @JvmField val events = Channel<Any?>(Channel.CONFLATED)
    @JvmField val animation = ObservableState()
    @JvmField var currentJob: kotlinx.coroutines.Job? = null

    /** One ring at [point]: its radius and stroke width in pixels. */
    class Ring(@JvmField val point: Any?, @JvmField val radius: Float, @JvmField val stroke: Float)

    fun playAnimation(target: ObservableState, point: Any?, radius: Float, stroke: Float) {
        target.setValue(Ring(point, radius, stroke))
    }
}
