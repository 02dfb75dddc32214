// Stand-in for a lock held by a suspended owner until it is cancelled (the session lock of an
// awaiting coroutine, SuspendLambdaTask kind 2): the lock is a one-permit semaphore; the pending
// release is stored so it runs once, on cancellation.
package unnamed

import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicReference

/** The scope a held-lock wait runs in. */
interface AwaitScope

class HeldSession {
    @JvmField val lock = Semaphore(1)
    @JvmField val pendingRelease = AtomicReference<PendingRelease?>()
}

class SessionOwner(@JvmField val session: HeldSession)

/** Gives [lock] back once; only the release still stored in [session] runs. */
class PendingRelease(@JvmField val session: HeldSession, @JvmField val lock: Semaphore) : Runnable {
    override fun run() {
        if (session.pendingRelease.compareAndSet(this, null)) lock.release()
    }
}

/** The cancellation handler of the wait: runs the owner's pending release. */
class ReleaseOnCancel(
    @JvmField val scope: AwaitScope,
    @JvmField val owner: SessionOwner,
    @JvmField val kind: Byte,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        owner.session.pendingRelease.get()?.run()
    }
}
