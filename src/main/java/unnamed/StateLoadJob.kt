/*
 * Loads an asset on the IO dispatcher and stores the outcome in the given state as a Result,
 * whether it succeeded or failed.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateLoadJob(
    val loader: AssetCacheLoader,
    val key: String,
    val force: Boolean,
) {

    suspend fun load(state: DelegatingState) {
        val result = try {
            Result.success(
                withContext(
                    Dispatchers.IO,
                    PreviewCoroutine(loader, key, force, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
                )
            )
        } catch (caught: CancellationException) {
            // Cancellation is rethrown, so a cancelled load never sets the state.
            throw caught
        } catch (caught: Exception) {
            Result.failure<Any?>(caught)
        }
        state.setValue(result)
    }
}
