package unnamed

import kotlinx.coroutines.CompletableDeferred

/** Which photo request waits for a frame (guarded by itself). */
class PhotoFrameState {
    @JvmField var waiting = false
    @JvmField var delivered = false
    @JvmField var requestId = 0L
}

/**
 * Takes one still at a time from the camera's frame stream: [request] starts waiting for the next
 * frame under a new id, [deliver] hands that frame over, [fail] ends the wait with an error
 * (SuspendLambdaTask kind 14 fails a request still waiting 3 s after it started).
 */
class PhotoCapture {
    @Volatile @JvmField var closed = false
    @JvmField val frameState = PhotoFrameState()
    private var result = CompletableDeferred<Any?>()

    /** Starts waiting for a frame; the id of this request. */
    fun request(): Long = synchronized(frameState) {
        frameState.requestId += 1
        frameState.waiting = true
        frameState.delivered = false
        result = CompletableDeferred()
        frameState.requestId
    }

    /** Hands [frame] to the request waiting for one; false when none waits. */
    fun deliver(frame: Any?): Boolean {
        val waiter = synchronized(frameState) {
            if (!frameState.waiting || frameState.delivered) return false
            frameState.delivered = true
            frameState.waiting = false
            result
        }
        return waiter.complete(frame)
    }

    /** Ends the current wait with [error]. */
    fun fail(error: Throwable) {
        val waiter = synchronized(frameState) {
            frameState.waiting = false
            result
        }
        waiter.completeExceptionally(error)
    }

    /** The frame of the current request. */
    suspend fun awaitFrame(): Any? = synchronized(frameState) { result }.await()

    fun close() {
        closed = true
        fail(IllegalStateException("Camera closed"))
    }
}
