package unnamed

import android.util.Log

/**
 * The camera streamer's record of what made it fail: the last few errors, newest last, each
 * logged as it comes in.
 */
class FailureLog(private val capacity: Int = 8) {
    private val entries = ArrayDeque<Throwable>()

    @Synchronized
    fun record(error: Throwable) {
        Log.w("CameraStream", "stream failed: ${error.javaClass.simpleName}: ${error.message}")
        if (entries.size == capacity) entries.removeFirst()
        entries.addLast(error)
    }

    @get:Synchronized
    val last: Throwable?
        get() = entries.lastOrNull()

    @Synchronized
    fun all(): List<Throwable> = entries.toList()
}
