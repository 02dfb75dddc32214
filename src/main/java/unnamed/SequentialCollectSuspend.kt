package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class SequentialCollectSuspend(
    val sourceList: List<ItemWrapper>,
    val collectorAction: SessionController,
) : suspend ((Any?) -> Any?) -> Any? {

    // Processes the items one after another and returns the result of the last one
    override suspend fun invoke(callback: (Any?) -> Any?): Any? {
        // Stays null when sourceList is empty, so invoke then returns null.
        var result: Any? = null
        sourceList.forEachIndexed { index, item ->
            coroutineContext.ensureActive()
            val itemCallback = ItemUnpacker(callback, index, sourceList, 0)
            result = collectorAction.resolveAndSubmit(item, itemCallback, CollectHandler(5), null, null)
        }
        return result
    }
}
