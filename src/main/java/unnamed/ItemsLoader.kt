/*
 * Connects a list of items one after another through the view model's connector, writing per-step
 * progress into the shared state flow before each attempt. Each item gets three callbacks numbered
 * 0 to 2 and a connected handler, all tagged with the request id and the 1-based step. After the
 * last item, the progress record moves to the completed slot, and the status from the final
 * connection is returned.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import unnamed.ItemStatus
import unnamed.ItemStatus as ConnectionPhase
import unnamed.PlayerLoadContinuation as ItemConnectedHandler
import unnamed.ProgressInfo as ConnectionProgress
import unnamed.SessionController as DeviceStateViewModel
import unnamed.StateUpdateAction as ConnectionCallback

private class ItemsLoader(
    private val items: List<ItemWrapper>,
    private val viewModel: DeviceStateViewModel,
    private val checkLast: Boolean,
) {

    suspend fun load(requestId: Long): ItemStatus? {
        val context = currentCoroutineContext().job
        val state = Ref.ObjectRef<ItemStatus?>()
        items.forEachIndexed { index, item ->
            val step = index + 1
            // Cancellation is checked before each item and again after connect returns, so a
            // cancelled job stops before it touches state.
            context.ensureActive()
            viewModel.state.update {
                it.copy(
                    connection = ConnectionProgress(step, items.size, ConnectionPhase.PENDING, 0f, false, 0f),
                )
            }
            val connector = viewModel.connector
            // Only the final item is flagged, and only when checkLast is set; with three items,
            // index 2 is the one that qualifies.
            val isLast = checkLast && index == items.size - 1
            val firstCallback = ConnectionCallback(context, viewModel, requestId, step, 0)
            val secondCallback = ConnectionCallback(context, viewModel, requestId, step, 1)
            val thirdCallback = ConnectionCallback(context, viewModel, requestId, step, 2)
            val connectedHandler = ItemConnectedHandler(viewModel, requestId, step, item)
            // connect runs on the main dispatcher, without a dispatch hop when the caller is
            // already on main.
            val outcome = withContext(Dispatchers.Main.immediate) {
                connector.connect(item.endpoint, isLast, firstCallback, secondCallback, thirdCallback, connectedHandler)
            }
            context.ensureActive()
            // After the last item, the current progress is moved to the completed slot
            if (index == items.lastIndex) {
                viewModel.state.update {
                    // This throws if the progress record was cleared between the pending update
                    // and this point.
                    val connection = checkNotNull(it.connection)
                    it.copy(
                        connection = null,
                        completedConnection = connection.copy(phase = ConnectionPhase.COMPLETE, fraction = 1f),
                    )
                }
            }
            // Each pass overwrites the result, so only the last item's status survives.
            state.element = outcome.status
        }
        // An empty list skips the loop entirely and returns null.
        return state.element
    }
}
