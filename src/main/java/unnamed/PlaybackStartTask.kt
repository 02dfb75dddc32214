package unnamed

import com.oblarel.badge.MainActivity
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

class PlaybackStartTask(
    private val activity: MainActivity,
    private val sessionId: String,
    private val expectedId: Long,
    private val collector: suspend (AppRepository, BindingSnapshot, StartBody) -> Any?
) : suspend (CoroutineScope) -> Any? {

    companion object {
        fun isValid(
            job: Job,
            handle: CameraDeviceController,
            lease: Device,
            viewModel: AppRepository,
            session: BindingSnapshot,
            timestamp: Long
        ): Boolean {
            // All must hold together: job active, lease still held, snapshot unchanged and
            // generation unchanged.
            return job.isActive && handle.isChannelActive(lease) && viewModel.state == session &&
                (viewModel.revision.current() == timestamp)
        }
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Throws IllegalArgumentException when the activity has no sync controller.
        val viewModel = requireNotNull(activity.viewModel)
        val session = viewModel.state
        // Captured before the lease is taken; isValid fails if the generation moves on afterwards.
        val timestamp = viewModel.revision.current()
        val job = coroutineContext.job
        val handle = activity.badgeApp.clock
        val lease = handle.openChannel()

        // The lease is given back whether the call succeeds or fails
        try {
            // Throws IllegalStateException when the session id or version differs or the session
            // is no longer active.
            check(
                session.address == sessionId &&
                    session.version == expectedId &&
                    viewModel.currentAddress() == sessionId &&
                    isValid(job, handle, lease, viewModel, session, timestamp)
            )
            return collector(viewModel, session, StartBody(job, handle, lease, viewModel, session, timestamp))
        } finally {
            handle.completeChannel(lease, Result.success(Unit))
        }
    }
}

/** What PlaybackStartTask hands its collector: the job, the badge channel and its lease, and the session it checked. */
class StartBody(
    @JvmField val job: Job,
    @JvmField val handle: CameraDeviceController,
    @JvmField val lease: Device,
    @JvmField val viewModel: AppRepository,
    @JvmField val session: BindingSnapshot,
    @JvmField val timestamp: Long,
)
