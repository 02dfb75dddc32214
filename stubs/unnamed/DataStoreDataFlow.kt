// Stand-ins for the pieces of DataStore's DataStoreImpl.data flow (androidx.datastore.core) under
// the obfuscated names CoroutineTask2 kind 1 (the flow's body) calls them by: the store (ms0), its
// State classes (rq0 Data, n95 UnInitialized, t14 ReadException, zj1 Final), readState (h) and
// the operators' lambdas (ir0 onStart, nr0 takeWhile, z4 dropWhile, rr0 map, or0 onCompletion).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias ms0 = CoroutineScopeHolder
typealias rq0 = DataResult
typealias n95 = InitialResult
typealias t14 = ThrowableResult
typealias zj1 = FinalResult

/** State.Data's value. */
val DataResult.b: Any? get() = value

/** State.ReadException's readException. */
val ThrowableResult.b: Throwable get() = cause

/** readState(requireLock = false) in the compiled call form: its continuation given, COROUTINE_SUSPENDED or the State. */
fun CoroutineScopeHolder.h(continuation: Continuation<Any?>): Any? =
    (suspend { readState(false) }).startCoroutineUninterceptedOrReturn(continuation)

/** FlowCollector.emit in the compiled call form (d is emit). */
fun <T> tl1<T>.d(value: T, continuation: Continuation<Any?>): Any? =
    (suspend { d(value) }).startCoroutineUninterceptedOrReturn(continuation)

/** onStart { incrementCollector() } (kind 1). */
class ir0(private val store: CoroutineScopeHolder, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Byte) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        store.incrementCollector()
    }
}

/** takeWhile { it !is Final } (kind 0; arity first, as the compiled lambda takes it). */
class nr0(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Byte) :
    suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state !is FinalResult
}

/** dropWhile { it is Data && it.version <= start.version } (kind 4): the states the first emit already gave. */
class z4(private val start: DataResult, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Byte) :
    suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state is DataResult && state.version <= start.version
}

/** map { state -> value }: Data gives its value, ReadException throws its failure (kind 0). */
class rr0(private val upstream: Flow<Any?>, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { state ->
            val value = when (state) {
                is ThrowableResult -> throw state.cause
                is FinalResult -> throw state.finalException
                is DataResult -> state.value
                else -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            collector.emit(value)
        }
    }
}

/** onCompletion { decrementCollector() }. */
class or0(private val store: CoroutineScopeHolder, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        store.decrementCollector()
    }
}
