/*
 * Starts event handling on resultSource with scope and owner. Variant 0 goes through
 * EventScopes.collectEvents; any other variant casts resultSource to EventScopeImpl and awaits
 * events.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectTask(
    private val resultSource: EventScope,
    private val owner: Eligibility,
    private val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant.toInt() == 0) {
            EventScopes.collectEvents(resultSource, CollectEventsBlock(scope, owner, null))
            return
        }
        (resultSource as EventScopeImpl).awaitEvents(AwaitEventsBlock(scope, owner, null))
    }
}
