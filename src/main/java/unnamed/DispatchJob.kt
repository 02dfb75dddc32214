/*
 * Emits a press input to a shared flow at most once.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class DispatchJob(
    val kind: Byte,
    val input: PressEvent,
    val processor: MutableSharedFlow<Any?>,
) {

    var started: Boolean = false

    suspend fun dispatch() {
        if (started) return
        started = true
        // Kind 0 wraps it in ReleaseEvent; other kinds emit it unchanged.
        processor.emit(if (kind == 0.toByte()) ReleaseEvent(input) else input)
    }
}
