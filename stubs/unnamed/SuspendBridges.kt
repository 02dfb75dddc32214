package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull

/*
 * Stand-ins for kotlinx-coroutines' suspend helpers in the form decompiled Kotlin code calls them:
 * a plain (non-suspend) function taking the caller's continuation last and returning the result or
 * COROUTINE_SUSPENDED. Each starts the served suspend function on that continuation
 * (startCoroutineUninterceptedOrReturn), so a suspension resumes the caller as the compiled call
 * would. Kotlin sees a Java instance method whose last parameter is a Continuation as a suspend
 * function, so these are Kotlin members.
 */

@Suppress("UNCHECKED_CAST")
private fun <T> runSuspend(continuation: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

/**
 * A suspend call made from decompiled code with an explicit continuation: runs block on the
 * caller's continuation and returns its result or COROUTINE_SUSPENDED, as the compiled call does.
 */
fun suspendCall(continuation: Continuation<*>, block: suspend () -> Any?): Any? = runSuspend(continuation, block)

@Suppress("UNCHECKED_CAST")
private fun <A, R> suspendFn(fn: Any): suspend (A) -> R = fn as suspend (A) -> R

/** kotlinx MutexImpl as decompiled code calls it: lock(continuation), unlock(owner). */
class SuspendLock(locked: Boolean = false) {
    private val mutex = Mutex(locked)

    /** Mutex.lock(): Unit once the lock is held, or COROUTINE_SUSPENDED while waiting. */
    fun lock(continuation: Continuation<*>): Any? = runSuspend(continuation) { mutex.lock(null) }

    fun tryLock(): Boolean = mutex.tryLock(null)

    fun unlock(owner: Any?) = mutex.unlock(owner)

    val isLocked: Boolean
        get() = mutex.isLocked

    /** The holder MutexImpl records; its cancellation handler (ByteTagged kind 9) clears it first. */
    @Volatile @JvmField var owner: Any? = null

    /** MutexImpl.release: frees the lock (no owner check for a null owner). */
    fun release(owner: Any?) = mutex.unlock(owner)

    companion object {
        /** MutexImpl's owner field updater. */
        @JvmField val OWNER: java.util.concurrent.atomic.AtomicReferenceFieldUpdater<SuspendLock, Any?> =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(SuspendLock::class.java, Any::class.java, "owner")
    }
}

/** kotlin.time.DurationUnit under the name the callers use. */
typealias TimeScale = DurationUnit

/** Flow helpers (kotlinx FlowKt) and kotlin.time's toDuration. */
object Flows {
    /** Flow.collectLatest(action): a new value cancels the action still running for the last one. */
    @JvmStatic
    fun collectLatest(flow: Flow<Any?>, action: Any, continuation: Continuation<*>): Any? =
        runSuspend(continuation) { flow.collectLatest(suspendFn<Any?, Unit>(action)) }

    /** Long.toDuration(unit). */
    @JvmStatic
    fun toDuration(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)
}

/** Flow operators (kotlinx FlowKt). */
object FlowOps {
    /** Flow.distinctUntilChanged(). */
    @JvmStatic
    fun distinct(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
}

/** Flow.dropWhile(predicate): drops values while the predicate holds, then passes all the rest. */
fun FilteredFlow(flow: Flow<Any?>, predicate: Any): Flow<Any?> =
    flow.dropWhile(suspendFn<Any?, Boolean>(predicate))

/**
 * Flow.transformLatest(transform) with the channel settings kotlinx's ChannelFlowTransformLatest
 * takes (context, capacity, overflow); the defaults (empty context, BUFFERED, SUSPEND) add nothing.
 */
@Suppress("UNCHECKED_CAST")
fun TransformingFlow(
    transform: Any,
    flow: Flow<Any?>,
    context: CoroutineContext,
    capacity: Int,
    overflow: BufferOverflow,
): Flow<Any?> {
    var result = flow.transformLatest(transform as suspend FlowCollector<Any?>.(Any?) -> Unit)
    if (capacity != Channel.BUFFERED || overflow != BufferOverflow.SUSPEND) {
        result = result.buffer(capacity, overflow)
    }
    if (context != EmptyCoroutineContext) {
        result = result.flowOn(context)
    }
    return result
}

/** Terminal flow operators (kotlinx FlowKt). */
object FlowTerminal {
    /** Flow.first(predicate): the first value the predicate accepts. */
    @JvmStatic
    fun first(flow: Flow<Any?>, predicate: Any, continuation: Continuation<*>): Any? =
        runSuspend(continuation) { flow.first(suspendFn<Any?, Boolean>(predicate)) }
}

/** kotlinx withTimeoutOrNull. */
object Timeouts {
    /** withTimeoutOrNull(millis, block): the block's result, or null when it runs longer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withTimeoutOrNull(millis: Long, block: Any, continuation: Continuation<*>): Any? =
        runSuspend(continuation) {
            withTimeoutOrNull(millis, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        }
}

/** kotlin.time.Duration helpers. */
object Durations {
    /** Duration.inWholeMilliseconds. */
    @JvmStatic
    fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds
}

/** A kotlinx Channel of change signals (SettingsSyncCoroutine's watch). */
typealias FrameChannel = Channel<Any?>

/** Channel.iterator(): hasNext suspends until a value arrives or the channel closes. */
fun FrameChannelIterator(channel: Channel<Any?>): kotlinx.coroutines.channels.ChannelIterator<Any?> = channel.iterator()

/** The send side of a produce/callbackFlow scope (send(value)). */
typealias ValueEmitter = kotlinx.coroutines.channels.SendChannel<Any?>

/**
 * withContext(context, block) from a suspend function, for a decompiled suspend lambda object (a
 * Function2 of scope and continuation) that Kotlin does not type as a suspend function.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> withContextOf(context: CoroutineContext, block: Any): T =
    kotlinx.coroutines.withContext(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> T)

/** coroutineScope(block) from a suspend function, for a decompiled suspend lambda object. */
@Suppress("UNCHECKED_CAST")
suspend fun <R> coroutineScopeOf(block: Any): R =
    kotlinx.coroutines.coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> R)
