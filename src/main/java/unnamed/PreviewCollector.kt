/*
 * Coroutine block that, when invoked, starts collecting the source on the transformer's runtime
 * with the stored variant.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PreviewCollector(
    private val scope: Transformer,
    private val source: FlowSource,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        FlowRuntime.launchCollect(scope.runtime, FlowCollectorTask(source, variant))
    }
}
