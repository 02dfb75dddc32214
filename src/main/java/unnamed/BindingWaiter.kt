package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * Waits, as a repository listener, for the bound badge to become READY, for BadgeApp's camera
 * connection. The wait completes with the READY snapshot of the expected device and connection
 * (a null expectation accepts any), and fails once the bindings changed since boundAt or the
 * expected badge's binding failed or was removed. request is the camera entry the wait belongs
 * to; BadgeApp checks it again after the wait.
 */
class BindingWaiter(
    private val repository: AppRepository,
    private val deferred: CompletableDeferred<BindingSnapshot>,
    private val owner: Any,
    val request: Any,
    private val boundAt: Long,
    private val expectedDevice: String?,
    private val expectedConnection: Long?,
) : SyncListener {
    override fun onBindingState(snapshot: BindingSnapshot) {
        if (deferred.isCompleted) return
        if (repository.clock.now() != boundAt) {
            deferred.completeExceptionally(IllegalStateException("Camera binding changed"))
            return
        }
        val address = snapshot.address ?: return
        if (expectedDevice != null && address != expectedDevice) return
        when (snapshot.state) {
            BindingState.READY ->
                if (expectedConnection == null || snapshot.connectionId == expectedConnection) {
                    deferred.complete(snapshot)
                }
            BindingState.FAILED, BindingState.UNBOUND ->
                if (expectedDevice != null) {
                    deferred.completeExceptionally(
                        IllegalStateException("Camera binding ended: ${snapshot.error ?: snapshot.state}"),
                    )
                }
            else -> Unit
        }
    }
}
