/*
 * Awaits a deferred in the way chosen by variant. The listed variants drop the result and return
 * Unit. Variant 7 also swallows non-cancellation failures. Any other variant returns the awaited
 * value.
 */
package unnamed

import kotlinx.coroutines.CancellationException as PropagatedException
import kotlinx.coroutines.CompletableDeferred

internal class SuspendingTask(private val deferred: CompletableDeferred<*>, private val variant: Byte) {

    suspend fun run(): Any? {
        when (variant.toInt()) {
            1, 2, 3, 6, 8, 11 -> {
                deferred.await()
                return Unit
            }
            7 -> {
                try {
                    deferred.await()
                } catch (error: PropagatedException) {
                    throw error
                } catch (error: Exception) {
                    // any other failure is ignored
                }
                return Unit
            }
            else -> return deferred.await()
        }
    }
}
