package unnamed

/** Told on the main thread of each binding step the repository publishes. */
fun interface SyncListener {
    fun onBindingState(snapshot: BindingSnapshot)
}
