// Stand-ins for "wait for the first value that matches" over a value stream (DataStore's
// data.first { ... } on a preference; an upload queue's updates until its listener is done):
// SuspendLambdaTask kinds 10 and 23.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/** A stream of a stored value: every change of [state] is collected. */
class ValueFlow(initial: Any?) : Flow<Any?> {
    @JvmField val state = MutableStateFlow(initial)

    override suspend fun collect(collector: FlowCollector<Any?>) = state.collect(collector)
}

class SettingHolder(initial: Any?) {
    @JvmField val flow: Flow<Any?> = ValueFlow(initial)
}

/** One stored setting: its [key] and the [holder] of its value stream. */
class SettingEntry(@JvmField val key: String, @JvmField val holder: SettingHolder)

/** Decides whether a value of [entry] is the one waited for. */
fun interface SettingFactory {
    fun accepts(entry: SettingEntry, value: Any?): Boolean
}

/** A queue of uploads whose progress [updates] are published. */
class UploadQueue {
    @JvmField val updates = MutableStateFlow<Any?>(null)
}

/** Sees each update of an upload queue; true once it has what it waited for. */
fun interface UploadListener {
    fun onUpdate(queue: UploadQueue, update: Any?): Boolean
}

/**
 * The predicate of a first-matching wait: kind 3 asks [first] (a SettingFactory) about a value of
 * [second] (its SettingEntry); kind 4 hands the update of [first] (an UploadQueue) to [second]
 * (its UploadListener).
 */
class SelectTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) {
    fun test(value: Any?): Boolean = when (kind.toInt()) {
        3 -> (first as SettingFactory).accepts(second as SettingEntry, value)
        4 -> (second as UploadListener).onUpdate(first as UploadQueue, value)
        else -> throw IllegalStateException("SelectTask kind $kind")
    }
}

object Utilities {
    /** flow.first(predicate), with an explicit continuation. */
    @JvmStatic
    fun firstMatching(flow: Flow<Any?>, predicate: SelectTask, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { flow.first { predicate.test(it) } }
}
