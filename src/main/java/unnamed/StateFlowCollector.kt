/*
 * Loops over main-pass events until awaitEvent throws or the coroutine is cancelled. When the
 * first change has kind 2, type 4 launches listener.begin() in the stored scope, while type 5
 * calls listener.finish() directly on the event loop.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateFlowCollector(
    private val scope: CoroutineScope,
    private val listener: LoadingController,
) {

    suspend fun EventScope.collect() {
        val pass = EventPass.Main
        while (true) {
            val event: RouteSnapshot = awaitEvent(pass)
            val point: RoutePoint = event.changes[0]
            if (point.kind == 2) {
                val type: Byte = event.type.toByte()
                if (type == 4.toByte()) {
                    scope.launch {
                        listener.begin()
                    }
                } else if (type == 5.toByte()) {
                    listener.finish()
                }
            }
        }
    }
}
