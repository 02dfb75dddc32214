package unnamed

import android.os.SystemClock

/**
 * The repository's clock. now() reads the moment the bindings last changed (a badge bound or
 * revoked), so a reading taken earlier still equals now() exactly while the bindings stay the
 * same; elapsed() is the time since boot.
 */
class RepositoryClock(private val store: BindingStore) {
    fun now(): Long = store.changedAt

    fun current(): Long = now()

    fun elapsed(): Long = SystemClock.elapsedRealtime()
}
