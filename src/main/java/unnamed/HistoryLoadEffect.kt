package unnamed

import android.content.Context
import android.widget.Toast
import com.idixee.badge.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The gallery's LaunchedEffect(loader) (TaskSuspendLambda kind 5 as its own class): moves the
 * legacy media history into the gallery through the loader, without progress. A failure other
 * than cancellation shows the "could not load history" toast and ends the effect normally;
 * cancellation (the effect leaving the composition) is passed on and shows nothing.
 */
class HistoryLoadEffect(
    private val loader: AssetCacheLoader,
    private val context: Context,
) : SuspendFunction2 {
    /** LaunchedEffect's block: first is the effect's CoroutineScope, second its Continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val block: suspend (CoroutineScope) -> Unit = { scope -> run(scope) }
        return block.startCoroutineUninterceptedOrReturn(first as CoroutineScope, second as Continuation<Unit>)
    }

    private suspend fun run(scope: CoroutineScope) {
        try {
            LegacyMigrationCoroutine(loader) { _, _ -> }.invoke(scope)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Toast.makeText(context, R.string.mine_history_load_failed, Toast.LENGTH_SHORT).show()
        }
    }
}
