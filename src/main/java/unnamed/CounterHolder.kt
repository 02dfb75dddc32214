/*
 * Holds a counter and a mutex, and runs suspending blocks either waiting for the lock or after a
 * single attempt to take it without waiting.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CounterHolder(name: String) {
    val mutex = Mutex()
    val counter = CounterState()
    val scope = kotlinx.coroutines.flow.flow<Unit> {}

    suspend fun getCount(): Int = counter.value.get()

    suspend fun <T> runSuspendingBlock(block: suspend () -> T): T = mutex.withLock {
        block()
    }
    
    suspend fun <T> runSuspendingPredicate(predicate: suspend (Boolean) -> T): T {
        val locked = mutex.tryLock()
        try {
            return predicate(locked)
        } finally {
            // Unlocks only if tryLock succeeded, because unlocking a Mutex this caller does not
            // hold throws.
            if (locked) mutex.unlock()
        }
    }
}
