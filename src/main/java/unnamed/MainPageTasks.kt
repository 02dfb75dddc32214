package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The main tabs' pages' background work (MainPages), as suspend functions their effects and clicks run. */
object MainPageTasks {
    /** The cache page: the store's cache size, measured into size. */
    @JvmStatic
    suspend fun measureCache(loader: AssetCacheLoader, size: CompletionSink) {
        size.update(loader.computeSize() as Long)
    }

    /**
     * A badge request of the fill-light page (request: the main screen's suspend
     * reference, given the badge's address, its session's operation and the value), its answer
     * put in answer.
     */
    @JvmStatic
    suspend fun askBadge(request: FirmwareListener, address: String, operation: Long, value: Any?, answer: StateHolder3) {
        val reply = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> request.invoke(address, operation, value, continuation) }
        answer.setValue(reply)
    }
}
