// Stands in for kotlinx.coroutines.flow.FlowCollector under the decompiled callers' name: accept is
// emit (ScopedCollector, SuspendCaller, TaskSuspendLambda), so a ValueCollector can be handed to
// kotlinx flows as their collector.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

fun interface ValueCollector : FlowCollector<Any?> {
    suspend fun accept(value: Any?)

    override suspend fun emit(value: Any?) = accept(value)
}
