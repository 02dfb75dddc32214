package unnamed

import com.oblarel.badge.MainActivity
import kotlin.coroutines.coroutineContext

class PlaybackStartTask(
    private val activity: MainActivity,
    private val sessionId: String,
    private val expectedId: Long,
    private val collector: suspend (SyncController, BindingSnapshot, StartBody) -> Any?
) : suspend (hp0) -> Any? {

    companion object {
        fun isValid(
            job: t92,
            handle: MediaMonitor,
            lease: Device,
            viewModel: SyncController,
            session: BindingSnapshot,
            timestamp: Long
        ): Boolean {
            // All must hold together: job.b() true, lease still held, snapshot unchanged and
            // generation unchanged.
            return job.b() && handle.isHeld(lease) && viewModel.snapshot == session &&
                (viewModel.generation.current() == timestamp)
        }
    }

    override suspend fun invoke(scope: hp0): Any? {
        // Throws IllegalArgumentException when the activity has no sync controller.
        val viewModel = requireNotNull(activity.syncController)
        val session = viewModel.snapshot
        // Captured before the lease is taken; isValid fails if the generation moves on afterwards.
        val timestamp = viewModel.generation.current()
        val job = qv1.K(coroutineContext)
        val handle = activity.appModel().monitor
        val lease = handle.acquire(WaitRequest(job, 0))

        // The lease is given back whether the call succeeds or fails
        try {
            // Throws IllegalStateException when the session id or version differs or the session
            // is no longer active.
            check(
                session.id == sessionId &&
                    session.version == expectedId &&
                    viewModel.activeId() == sessionId &&
                    isValid(job, handle, lease, viewModel, session, timestamp)
            )
            return collector(viewModel, session, StartBody(job, handle, lease, viewModel, session, timestamp))
        } finally {
            handle.release(lease, Unit)
        }
    }
}
