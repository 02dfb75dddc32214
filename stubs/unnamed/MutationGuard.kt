// Stand-ins for the other MutatorMutex shape SettingsSyncCoroutine.invokeSuspendGuardedMutation
// uses (Compose foundation's MutatorMutex with the install step as a method), and for the content
// observer of its animator-duration-scale watch (invokeSuspendWatch).
package unnamed

import android.database.ContentObserver
import android.os.Handler
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex

/** The running mutation is a GuardedMutation: priority and Job. */
typealias GuardedMutation = ActiveMutation

/** A mutator mutex: [current] is the running mutation, [lock] serialises mutations. */
class MutationGuard {
    @JvmField val current = AtomicReference<ActiveMutation?>(null)
    @JvmField val lock = Mutex()

    /**
     * Makes [mutation] the running one: a running mutation of a higher priority makes this throw a
     * CancellationException; otherwise the one it replaces is cancelled.
     */
    fun install(mutation: ActiveMutation) {
        while (true) {
            val previous = current.get()
            if (previous != null && mutation.priority < previous.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(previous, mutation)) {
                previous?.job?.cancel()
                return
            }
        }
    }
}

/** A content observer that signals every change of the observed setting on [changes]. */
class SettingsObserver(@JvmField val changes: Channel<Any?>, handler: Handler?) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        changes.trySend(Unit)
    }
}
