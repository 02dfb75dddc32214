// Stand-ins for kotlinx.coroutines' combine internals under the names NavigationSuspend builds them
// with: CombineStep is combine's `{ args -> emit(transform(args[0], args[1])) }` lambda and
// CombineBlock the flowScope block that runs combineInternal (ParallelBatchCoroutine's
// combineLatest) over the flows into the collector.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CombineStep(
    private val transform: suspend (Any?, Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : suspend (ValueCollector, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: ValueCollector, values: Array<Any?>) {
        collector.emit(transform(values[0], values[1]))
    }
}

class CombineBlock(
    private val flows: Array<Flow<Any?>>,
    private val step: suspend (ValueCollector, Array<Any?>) -> Unit,
    private val collector: ValueCollector,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        scope.combineLatest(flows, step, collector)
        return Unit
    }
}
