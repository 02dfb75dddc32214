package unnamed

/**
 * MediaTransaction.awaitSession (ScanFlowCoroutine kind 3 launches it; SuspendStep2 is its frame):
 * waits until the transaction's session with the badge, its reply reader, has ended.
 */
suspend fun MediaTransaction.awaitSession() {
    job?.join()
}
