// Stands in for kotlinx.coroutines.flow.FlowCollector under its obfuscated name: d is emit (the
// multi-kind collector SwitchingSuspendFunction implements it), so a tl1 can collect a kotlinx flow.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

fun interface tl1<T> : FlowCollector<T> {
    suspend fun d(value: T)

    override suspend fun emit(value: T) = d(value)
}
