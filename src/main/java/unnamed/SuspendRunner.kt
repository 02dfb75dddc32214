package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Base class that runs a suspending block inside a coroutine scope and tracks
 * whether that block is currently running.
 */
abstract class SuspendRunner(
    val settings: AxisLogic,
    val scope: RunnerOptions,
    var listener: ContentProvider
) {

    /**
     * Set while [runSuspending] is executing its block.
     */
    var running: Boolean = false

    val buffer: MultiHolder = MultiHolder(0.toByte())

    /**
     * running is true only while this block and any child coroutines it starts are running.
     */
    suspend fun runSuspending(block: suspend CoroutineScope.() -> Unit) {
        running = true
        try {
            // coroutineScope returns only after the block and all its children finish, so running
            // stays true until then.
            coroutineScopeOf<Any?>(TaskSuspendLambda(this, block, null, 7.toByte()))
        } finally {
            running = false
        }
    }

    companion object {
        @JvmStatic
        fun runAll(snapshot: RouteSnapshot) {
            val list = snapshot.points
            val size = list.size
            // Points run in list order; an element that is not a RoutePoint fails the cast.
            for (i in 0 until size) {
                (list[i] as RoutePoint).execute()
            }
        }
    }
}
