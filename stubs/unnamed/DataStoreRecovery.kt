// Stands in for the pieces of AndroidX DataStore's DataStoreImpl.readDataOrHandleCorruption that
// its decompiled frame (SafeRunCoroutine) calls, over the DataStore stand-in (CoroutineScopeHolder,
// its coordinator CounterHolder and connection ClosableScope): the read under tryLock, the
// corruption recovery under the write lock, and the coordinator's lock calls in the explicit-
// continuation form.
package unnamed

import androidx.datastore.core.CorruptionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** DataStore's CorruptionException under the name the decompiled frame uses. */
typealias RetryException = CorruptionException

/** The inter-process coordinator of the store (its version counter and lock). */
fun CoroutineScopeHolder.runner(): CounterHolder = source()

/** coordinator.tryLock(task) called with an explicit continuation: task is told whether the lock was taken. */
@Suppress("UNCHECKED_CAST")
fun CounterHolder.execute(task: suspend (Boolean) -> Any?, continuation: Continuation<*>): Any? {
    val block: suspend () -> Any? = { runSuspendingPredicate { locked -> task(locked) } }
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** coordinator.lock(task) called with an explicit continuation: task runs holding the lock. */
@Suppress("UNCHECKED_CAST")
fun CounterHolder.submit(task: suspend () -> Any?, continuation: Continuation<*>): Any? {
    val block: suspend () -> Any? = { runSuspendingBlock { task() } }
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** A version function in the decompiled call form (invoke(locked, continuation)) called from Kotlin. */
suspend fun ds1.versionFor(locked: Boolean): Int =
    suspendCoroutineUninterceptedOrReturn<Any?> { invoke(locked, it) } as Int

/**
 * The read under tryLock: the stored data, its hash and the version [block] gives for whether the
 * lock was taken (the coordinator's version, or the one read before locking).
 */
class LockedRead(
    private val holder: CoroutineScopeHolder,
    private val block: ds1,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Boolean) -> Any? {
    override suspend fun invoke(locked: Boolean): Any? {
        val data = holder.connection.readData()
        return DataResult(data, data.hashCode(), block.versionFor(locked))
    }
}

/**
 * The recovery from a corrupt file, run holding the write lock: reads the file again (another
 * writer may have replaced it meanwhile) and takes that data and the current version; if it is
 * still corrupt, writes the replacement in [newData] and takes the version of that write.
 * Called with an explicit continuation (invoke(continuation)).
 */
class RecoveryBlock(
    private val newData: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val holder: CoroutineScopeHolder,
    private val version: i44,
    private val block: ds1,
    private val hasWriteLock: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Continuation<Any?>) -> Any? {
    override fun invoke(continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { recover() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun recover(): Any? {
        try {
            newData.element = holder.connection.readData()
            version.W = block.versionFor(true)
        } catch (e: CorruptionException) {
            // writeData with the cache updated: takes the next version and writes the file.
            CounterIncrementLambda(version, holder, holder.connection, newData.element, true).invoke()
        }
        return Unit
    }
}

/** A block in the explicit-continuation form (invoke(continuation)) as a suspend function. */
class SuspendBlockWrapper(
    private val block: (Continuation<Any?>) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = suspendCoroutineUninterceptedOrReturn<Any?> { block(it) }
}
