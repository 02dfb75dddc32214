package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * A one-shot end signal of the camera stream: completed once, with the failure that ended the
 * stream or null for a plain close; later completions are ignored. Handlers registered before or
 * after completion all run, once, with that value.
 */
class CompletionSignal {
    private val done = CompletableDeferred<Throwable?>()

    val isCompleted: Boolean get() = done.isCompleted

    /** Whether the signal has been completed (the same as isCompleted). */
    fun isDone(): Boolean = done.isCompleted

    fun complete(cause: Throwable?) {
        done.complete(cause)
    }

    fun onComplete(handler: (Throwable?) -> Unit) {
        done.invokeOnCompletion { handler(done.getCompleted()) }
    }

    suspend fun await(): Throwable? = done.await()
}
