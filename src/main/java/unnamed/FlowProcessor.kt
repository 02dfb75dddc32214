/*
 * Runs pointer-event handling with the EventScope as receiver, passing the stored scope,
 * repository, transform and callback along unchanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowProcessor(
    private val scope: CoroutineScope,
    private val repository: Callback,
    private val transform: DelayedCollector,
    private val callback: EventCallback,
) {

    suspend fun EventScope.process() {
        handlePointerEvents(scope, repository, transform, callback)
    }
}
