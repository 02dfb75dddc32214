/*
 * The first run call throws NullPointerException; later calls return without effect.
 */
package unnamed

class PendingTask2 {

    var resumed: Boolean = false

    suspend fun run() {
        if (resumed) return
        resumed = true
        throw NullPointerException()
    }
}
