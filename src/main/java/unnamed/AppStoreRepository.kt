package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The more-play install queue of a screen: the entries waiting (queue), the badge request that
 * installs one (request, the main screen's requestMorePlay(address, operation, change) reference) and
 * the scope the requests run in. AppStoreScreen.processInstallQueue works through the queue.
 */
class AppStoreRepository(
    @JvmField val scope: CoroutineScope,
    @JvmField val queue: PendingInstall,
    @JvmField val request: FirmwareListener
) {
    /**
     * Sends item to the badge at address (the session of operation) and hands the request's result
     * to done, on the scope: the badge's reply, or false when the request did not apply or failed.
     */
    fun send(address: String, operation: Long, item: PendingInstallItem, done: ValueCallback) {
        scope.launch {
            val result = try {
                suspendCoroutineUninterceptedOrReturn<Any?> { request.invoke(address, operation, item, it) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
            done.invoke(result)
        }
    }
}
