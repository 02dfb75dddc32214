// Stand-ins for the library pieces CoroutineTask's kinds call: kotlin's Nothing check, AndroidX
// lifecycle's repeatOnLifecycle body, kotlinx's StateFlow update, Compose runtime's snapshot
// collection and produceState scope, and Compose foundation's draggable and pointer-gesture
// internals (DragGestureNode's event channel, its drag forwarding and stop, the gesture loop). Part
// of the coroutine and Compose stand-ins.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Compose's produceState scope (a MutableState whose value the producer sets). */
typealias ProducedValue = MutableValue

/** Compose animation's Animatable (kind 1). */
typealias ValueAnimation = AnimatedValue

/** Compose UI's PointerInputScope (kinds 19/20). */
typealias PointerScope = PointerInputScope

/** kotlin's check after a call that returns Nothing. */
object ValueErrors {
    @JvmStatic
    fun nothingReturned(): Nothing = throw z02.nothingValue()
}

/**
 * Kind 18: the body of AndroidX lifecycle's repeatOnLifecycle(state, block), run on the main
 * thread: it launches block in [scope] each time the lifecycle reaches state, cancels it when the
 * lifecycle falls below state again, and returns once the lifecycle is destroyed (at once when it
 * already is). Runs of block never overlap (a mutex).
 */
class MainBlock(
    private val lifecycle: Any?,
    private val state: Any?,
    private val scope: CoroutineScope,
    /** The repeated block: a suspend function of its CoroutineScope (called with scope, continuation). */
    private val block: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ScopeBlockBase() {

    private suspend fun runBlock(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> (block as SuspendFunction2).invoke(scope, cont) }
    }

    override suspend fun run(ignored: CoroutineScope): Any? {
        val lifecycle = lifecycle as Lifecycle
        val state = state as LifecycleState
        if (lifecycle.currentState == LifecycleState.DESTROYED) return Unit
        val startEvent = upTo(state)
        val cancelEvent = downFrom(state)
        val mutex = Mutex()
        var launched: Job? = null
        var observer: EventObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val o = EventObserver { _, event ->
                    if (event == startEvent) {
                        launched = scope.launch {
                            mutex.withLock { coroutineScope { runBlock(this) } }
                        }
                    } else if (event == cancelEvent) {
                        launched?.cancel()
                        launched = null
                    }
                    if (event == LifecycleEvent.ON_DESTROY && cont.isActive) cont.resume(Unit)
                }
                observer = o
                lifecycle.addObserver(o)
            }
        } finally {
            launched?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
        return Unit
    }

    private companion object {
        /** Lifecycle.Event.upTo: the event that brings a lifecycle up to state. */
        fun upTo(state: LifecycleState): LifecycleEvent? = when (state) {
            LifecycleState.CREATED -> LifecycleEvent.ON_CREATE
            LifecycleState.STARTED -> LifecycleEvent.ON_START
            LifecycleState.RESUMED -> LifecycleEvent.ON_RESUME
            else -> null
        }

        /** Lifecycle.Event.downFrom: the event that takes a lifecycle down from state. */
        fun downFrom(state: LifecycleState): LifecycleEvent? = when (state) {
            LifecycleState.CREATED -> LifecycleEvent.ON_DESTROY
            LifecycleState.STARTED -> LifecycleEvent.ON_STOP
            LifecycleState.RESUMED -> LifecycleEvent.ON_PAUSE
            else -> null
        }
    }
}

/** Kind 9: how a float flow is brought up to date (sync it, leave it, or set it). */
enum class UpdateMode { SYNC, KEEP, SET }

/** Kind 9: a MutableStateFlow of a float; update is StateFlowImpl.updateState(expected, new). */
class FloatStateFlow(initial: Float?) {
    @JvmField
    val flow = MutableStateFlow(initial)

    /** Sets [value] when the flow holds [expected] (any value when expected is null). */
    fun update(expected: Any?, value: Float?): Boolean =
        if (expected == null) {
            flow.value = value
            true
        } else {
            flow.compareAndSet(expected as Float?, value)
        }
}

/** Kind 9: what brings a float flow in line with its source. */
interface StateSync {
    fun sync(flow: FloatStateFlow, continuation: Continuation<Any?>): Any?
}

/** Kind 7: Compose's snapshotFlow over three states, each change handed to a handler. */
object StateCollectors {
    /** Collects (first, second, third) as they change; handler gets each triple (a suspend call). */
    @JvmStatic
    fun collect(
        handler: BinaryFunction,
        first: MutableValue,
        second: MutableValue,
        third: MutableValue,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        continuation: Continuation<Any?>,
    ): Any? {
        val body: suspend () -> Any? = {
            Snapshots.flowOf { Triple(first.value, second.value, third.value) }.collect { values ->
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> handler.invoke(values, cont) }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Kind 4: Compose DragGestureNode's channel of drag events (null before a drag starts). */
class DragEventSource {
    @JvmField
    var events: DragEventChannel? = null
}

/** The drag events channel, received from compiled code (continuation last). */
class DragEventChannel {
    @JvmField
    val channel = Channel<DragEvent>(Channel.UNLIMITED)

    fun receive(continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { channel.receive() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Compose draggable's onDragStopped: a suspend (CoroutineScope, velocity) block. */
fun interface DragStopCallback {
    fun run(scope: CoroutineScope, velocity: Float, continuation: Continuation<Any?>): Any?
}

/** Kinds 5/6: Compose DraggableNode: its stop callback and whether its direction is reversed. */
class DraggableNode(
    @JvmField val onDragStopped: DragStopCallback,
    @JvmField val reverseDirection: Boolean,
)

/**
 * Kind 5: the forEachDelta function DraggableNode hands its drag: each DragDelta moves the
 * DragScope by the delta along the node's axis, reversed when the node is.
 */
class DragForwarder(
    private val scope: Any?,
    private val node: Any?,
    private val axis: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : UnaryFunction {
    override fun invoke(value: Any?): Any? {
        val delta = value as DragDelta
        val x = Float.fromBits((delta.delta ushr 32).toInt())
        val y = Float.fromBits((delta.delta and 0xFFFFFFFFL).toInt())
        val amount = if (axis == Axis.Vertical) y else x
        val sign = if ((node as DraggableNode).reverseDirection) -1.0f else 1.0f
        (scope as DragScope).dragBy(amount * sign)
        return Unit
    }
}

/**
 * Compose foundation's awaitEachGesture loop: runs block for each gesture. The stand-in delivers
 * no pointer events (see PointerInputScope), so no gesture begins: it waits until cancelled.
 */
object GestureLoops {
    @JvmStatic
    fun runGestures(scope: PointerScope, @Suppress("UNUSED_PARAMETER") block: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { awaitCancellation() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Kind 19: a tap gesture's body: hands [target] to the [handler] in [scope]. */
class TapBlock(
    private val target: Any?,
    private val handler: Any?,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(gesture: Any?, continuation: Any?): Any? {
        scope.launch { (handler as UnaryFunction).invoke(target) }
        return Unit
    }
}

/** Kind 20: a drag gesture's pointer changes (the scope they come from and the last position). */
class PointerTracker(@JvmField val scope: PointerScope) {
    @JvmField
    var lastPosition: Long = 0L
    private var holder: SliderHolder? = null
    private var listener: SliderListener? = null

    /** A slider animation's step receiver (SuspendOperation.startSliderAnimation): each value scrolls holder's logic and goes to listener. */
    constructor(holder: SliderHolder, animator: SliderAnimator, listener: SliderListener, scope: PointerScope) : this(scope) {
        this.holder = holder
        this.listener = listener
    }

    fun onValue(value: Float) {
        holder?.let { it.logic.dispatchScroll(it.logic.scrollScope, it.logic.toOffset(value), 2) }
        listener?.onValue(value)
    }
}

/** Kind 20: a drag gesture's body: each pointer position goes to [onDrag] as the change since the last. */
class PointerDragBlock(
    private val scope: CoroutineScope,
    private val tracker: PointerTracker,
    private val onDrag: Any?,
    private val onEnd: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(position: Any?, continuation: Any?): Any? {
        val now = position as Long
        val last = tracker.lastPosition
        tracker.lastPosition = now
        val dx = Float.fromBits((now ushr 32).toInt()) - Float.fromBits((last ushr 32).toInt())
        val dy = Float.fromBits((now and 0xFFFFFFFFL).toInt()) - Float.fromBits((last and 0xFFFFFFFFL).toInt())
        scope.launch {
            (onDrag as UnaryFunction).invoke(ValuePair(dx, dy))
            (onEnd as? NullaryFunction)?.invoke()
        }
        return Unit
    }
}

/**
 * A suspend (CoroutineScope) block in the form compiled callers take it: a Function2 of (scope,
 * continuation), as kotlin compiles a suspend lambda (what withContext and coroutineScope run).
 */
abstract class ScopeBlockBase : (Any?, Any?) -> Any? {
    abstract suspend fun run(scope: CoroutineScope): Any?

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = { run(scope as CoroutineScope) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
