package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** A task given to SessionController.startWith, run as the session's task block. */
class WrappedTaskBlock(
    private val block: suspend (CoroutineScope) -> Unit,
    private val controller: SessionController,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block(scope)
}

/**
 * One session task (SessionController.launchTask) under its id: when it ends, the session state
 * leaves "running" if it still shows this task, its stage telling how it ended ("complete",
 * "cancelled" or "failed", as MediaEventHandler reads it); a failure is kept in the state with its
 * message. A [force]d task's failure is thrown on to its job as well.
 */
class SessionTaskBlock(
    private val block: suspend (CoroutineScope) -> Unit,
    private val taskId: Long,
    private val controller: SessionController,
    private val name: String,
    private val force: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            block(scope)
            // Finished: running clears, the stage says so; progress, result and uploads stay.
            finish { ended(it, "complete") }
        } catch (e: CancellationException) {
            finish { ended(it, "cancelled") }
            throw e
        } catch (e: Exception) {
            // Not running, stage "failed", operation this task's name, the error its message.
            finish { UploadState("failed", null, e.message, name, taskId, false, null, null, 1677) }
            if (force) throw e
        }
    }

    private fun ended(state: UploadState, stage: String) = UploadState(false, stage, state.progress, state.resultId, state.error,
        state.operation, state.operationId, state.showAfterUpload, state.upload, state.completedUpload, state.unconfirmedUploadIndex)

    private fun finish(next: (UploadState) -> UploadState) {
        val flow = controller.state
        while (true) {
            val value = flow.value
            // A newer task owns the state; this one leaves it alone.
            if (!value.running || value.operationId != taskId) return
            if (flow.compareAndSet(value, next(value))) return
        }
    }
}

/** Waits for the job that was running (SessionController.awaitConnection); none means no wait. */
class JobWaitBlock(
    private val job: Job?,
    private val controller: SessionController,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        job?.join()
    }
}

/**
 * The session's own coroutines, by kind: 0 after the channel was closed for the background, waits
 * for the cancelled task to end; 1 (a media entry) waits until a close in progress has finished;
 * 2 retries the badge-side cleanup of a channel that needs recovery.
 */
class SessionBlock(
    private val controller: SessionController,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channel = controller.controller.stateMachine
        when (kind.toInt()) {
            0 -> controller.pendingJob?.join()
            1 -> channel.closeResult?.await()
            else -> channel.retryCleanup()
        }
    }
}
