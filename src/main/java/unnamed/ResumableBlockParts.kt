@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import com.oblarel.badge.BadgeApp
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

// The pieces the kinds of ResumableBlock call (its owners, inputs and the small lambdas it hands on),
// each with only the members ResumableBlock uses.

/** A suspend body run on the caller's continuation (the lambdas ResumableBlock hands on). */
abstract class ResumableStep : BinaryFunction {
    abstract suspend fun run(first: Any?): Any?

    override fun invoke(first: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = { run(first) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** A one-argument suspend body ((Continuation) -> Any?), as mutate and withTimeoutOrNull blocks are. */
abstract class ResumableAction : (Any?) -> Any? {
    abstract suspend fun run(): Any?

    override fun invoke(continuation: Any?): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** The scope's coroutine context, under the name ResumableBlock reads it. */
fun CoroutineScope.scopeContext(): CoroutineContext = coroutineContext

/** A channel whose receive takes the caller's continuation (the queues kinds 1 and 10 wait on). */
class ReceiveQueue {
    @JvmField val channel = Channel<Any?>(Channel.UNLIMITED)

    fun receive(continuation: Continuation<*>): Any? = suspendCall(continuation) { channel.receive() }

    fun offer(value: Any?): Boolean = channel.trySend(value).isSuccess
}

// ---- Kind 1: the drag event loop of a draggable handler ----

/** An event a draggable handler receives on its channel. */
interface InputEvent

/** The drag started (DragStarted): [position] is where. */
class StartEvent(@JvmField val position: Float) : InputEvent

/** One step of a running drag (DragDelta). */
class DeltaEvent(@JvmField val delta: Float) : InputEvent

/** The drag ended (DragStopped) with [velocity]. */
class EndEvent(@JvmField val velocity: Float) : InputEvent

/** The drag was cancelled (DragCancelled). */
object CancelledEvent : InputEvent

/**
 * A draggable handler: its events arrive on [events]; a drag runs onStart, then the tracking
 * block (which takes the deltas until the drag ends) in runTracking, then onEnd or onCancel.
 */
open class InputHandler(
    private val onDelta: (Float) -> Unit,
    private val onStarted: suspend (Float) -> Unit = {},
    private val onStopped: suspend (Float) -> Unit = {},
) {
    @JvmField var events: ReceiveQueue? = ReceiveQueue()

    fun onStart(event: StartEvent, continuation: Continuation<*>): Any? = suspendCall(continuation) { onStarted(event.position) }

    fun runTracking(block: Any, continuation: Continuation<*>): Any? =
        suspendCall(continuation) { (block as suspend (Any?) -> Any?).invoke(this) }

    fun onEnd(event: EndEvent, continuation: Continuation<*>): Any? = suspendCall(continuation) { onStopped(event.velocity) }

    fun onCancel(continuation: Continuation<*>): Any? = suspendCall(continuation) { onStopped(0f) }

    fun applyDelta(delta: Float) = onDelta(delta)
}

// ---- Kind 2: shareIn/stateIn's command lambdas ----

/** SharingStarted.command for one subscriber count: emits the commands the policy gives for it. */
class PolicyCommandLambda(private val policy: StartPolicy, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, count: Any?, continuation: Continuation<Unit>): Any? =
        suspendCall(continuation) { collector.emitAll(policy.command(MutableStateFlow(count as Int))) }
}

/** The predicate of the command flow's dropWhile (kind 3): commands before the first START are dropped. */
class FilterLambda(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) : ResumableStep() {
    override suspend fun run(first: Any?): Any? = first !== SharingCommand.START
}

/** subscriptionCount.first { it > 0 }: the first subscriber. */
class CountLambda(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : ResumableStep() {
    override suspend fun run(first: Any?): Any? = (first as Int) > 0
}

/** snapshotFlow { durationScale }.first { it > 0 }: animations may run again. */
class ZeroCheckLambda(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : ResumableStep() {
    override suspend fun run(first: Any?): Any? = (first as Number).toFloat() > 0f
}

/**
 * Kind 4: the tracking block of a drag (reads each event into [ref] until the drag ends, handing
 * deltas to the handler). Kind 9: the sharing action for one command (collects the upstream
 * into the shared flow on START; on STOP_AND_RESET_REPLAY_CACHE resets its replay cache or puts
 * back the initial value).
 */
class BlockLambda : ResumableStep {
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val kind: Int

    constructor(first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) : super() {
        this.first = first
        this.second = second
        this.third = null
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, third: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) : super() {
        this.first = first
        this.second = second
        this.third = third
        this.kind = kind
    }

    override suspend fun run(first: Any?): Any? {
        if (kind == 4) {
            val ref = this.first as ValueRef
            val handler = second as InputHandler
            val events = handler.events ?: return Unit
            var event = ref.value
            while (event !is EndEvent && event !is CancelledEvent) {
                if (event is DeltaEvent) handler.applyDelta(event.delta)
                event = events.channel.receive()
                ref.value = event
            }
            return Unit
        }
        val upstream = this.first as DataFlow
        val shared = second as MutableSharedFlow<Any?>
        when (first) {
            SharingCommand.START -> upstream.collect(shared)
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                if (third == null) shared.resetReplayCache() else shared.tryEmit(third)
            else -> {}
        }
        return Unit
    }
}

// ---- Kind 3: the infinite transition's frame loop ----

/** The frame callback of the infinite transition (kind 3): see SelectionBar.onFrame. */
class FrameLambda(
    private val override: rc3,
    private val transition: SelectionBar,
    private val scale: SliderState,
    private val scope: TaskScope,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? {
        val overrideTime = (override.value as? MutableFlag)?.value as? Long
        val contextScale = MotionScales.of(scope.scopeContext())
        if (transition.lastKey == Long.MIN_VALUE || scale.value != contextScale) {
            transition.lastKey = frameTimeNanos
            scale.value = contextScale
        }
        if (scale.value != 0f) {
            transition.onFrame((((overrideTime ?: frameTimeNanos) - transition.lastKey) / scale.value).toLong())
        }
        return Unit
    }
}

/** snapshotFlow's block of kind 3: the scope's animation duration scale. */
class ReadLambda(private val scope: TaskScope, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = MotionScales.of(scope.scopeContext())
}

// ---- Kind 4: closing a resource and awaiting its pending work ----

/** A resource closed with a suspending close. */
fun interface SuspendCloseable {
    suspend fun release()

    fun close(continuation: Continuation<*>): Any? = suspendCall(continuation) { release() }
}

/** Work that can be waited for. */
interface Joinable {
    fun await(continuation: Continuation<*>): Any?
}

/** Work running in [job]; await joins it. */
class PendingWork(@JvmField val job: Job) : Joinable {
    override fun await(continuation: Continuation<*>): Any? = Jobs.join(job, continuation as Continuation<Any?>)
}

/** The owner of [resource]; [cleanup] runs after it is closed and its work has ended. */
class ResourceOwner(@JvmField val resource: SuspendCloseable, private val onCleanup: () -> Unit) {
    fun cleanup() = onCleanup()
}

// ---- Kind 5: the two sizes of the storage page (media, cache) ----

/** Kind 0: the bytes the store's media directory holds. */
class StoreQueryLambda(private val store: MediaStore2, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : ResumableStep() {
    override suspend fun run(first: Any?): Any? = directoryBytes(store.mediaDir)
}

/** The bytes of the files under [dir] (0 when it does not exist). */
fun directoryBytes(dir: File): Long = dir.walkTopDown().filter(File::isFile).sumOf(File::length)

/** Kind 11: the bytes the app's cache directory holds. */
class AppQueryLambda(private val app: BadgeApp, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : ResumableStep() {
    override suspend fun run(first: Any?): Any? =
        directoryBytes(app.cacheDir)
}

// ---- Kind 6: the scene transition ----

/** The key a scene transition moves to. */
typealias StateKey = Any

/** snapTo's body under the mutator: the transition state settles on [key]. */
class SnapLambda(
    private val owner: wd4,
    private val key: Any?,
    @Suppress("unused") private val transition: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ResumableAction() {
    override suspend fun run(): Any? {
        owner.snapTo(key)
        return Unit
    }
}

/**
 * The frame block of kind 6's animation of the seek fraction: in between the fraction is set;
 * at 0 the state settles back on [key], at 1 on its target.
 */
class ProgressLambda(
    @Suppress("unused") private val scope: TaskScope,
    private val targetValue: Float,
    private val owner: wd4,
    private val key: Any?,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        when {
            value <= 0f && targetValue == 0f -> owner.snapTo(key)
            value >= 1f && targetValue == 1f -> owner.snapTo(owner.targetState.value)
            else -> owner.setTarget(value)
        }
    }
}

/** Float pairs kind 6 builds (target, duration). */
typealias PairValue = Pair<Any?, Any?>

// ---- Kind 7: the text classifier ----

/** The text classifier, created on first use under [lock]. */
class ClassifierHolder(@JvmField val context: android.content.Context) {
    @JvmField val lock = SuspendLock()
    @JvmField var classifier: TextClassifier? = null

    fun create(): TextClassifier? {
        val manager = context.getSystemService(TextClassificationManager::class.java)
        classifier = manager?.textClassifier
        return classifier
    }
}

/**
 * Kind 9: runs the classification block with the classifier. Kind 13: runs the locked block in
 * the scope it is given.
 */
class WorkLambda : ResumableStep {
    private val first: Any?
    private val block: BinaryFunction
    private val kind: Int

    constructor(first: Any?, block: BinaryFunction, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) : super() {
        this.first = first
        this.block = block
        this.kind = kind
    }

    constructor(block: BinaryFunction, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) : super() {
        this.first = null
        this.block = block
        this.kind = kind
    }

    override suspend fun run(first: Any?): Any? =
        (block as suspend (Any?) -> Any?).invoke(if (kind == 9) this.first else first)
}

// ---- Kind 9: the latest entry ----

/** Makes the value for a scope. */
fun interface ScopeFunction {
    fun invoke(scope: TaskScope): Any?
}

/** The running entry: its job and the value it runs with. */
class ActiveEntry(@JvmField val job: Job?, @JvmField val value: Any?)

// ---- Kind 10: the queue drain ----

/** What the queue's items are applied to. */
typealias QueueTarget = Any

/** An item of the queue. */
typealias QueueItem = Any

/** A queue drained by one runner: each item is processed with the target set when it arrived. */
class QueueProcessor(private val handle: suspend (QueueTarget?, QueueItem?) -> Unit) {
    @JvmField var runner: Job? = null
    @JvmField var target: QueueTarget? = null
    @JvmField val queue = ReceiveQueue()

    fun process(target: QueueTarget?, item: QueueItem?, continuation: Continuation<*>): Any? =
        suspendCall(continuation) { handle(target, item) }
}
