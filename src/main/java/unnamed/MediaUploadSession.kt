/*
 * Runs one upload at a time over a media device channel, driving a BadgeState through CLOSED,
 * ENTERING, WORKING and READY, then back through CLOSING to CLOSED. upload opens a closed channel,
 * runs the caller's block in scope and closes the channel on failure. disconnect cancels whatever
 * entry and work tasks sit in uploadTask and retryTask, then completes one shared deferred once
 * they finish. Each state change in this class goes through updateState, so the flow and
 * onStateChanged see the same sequence.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import android.os.SystemClock

class MediaUploadSession(
    val scope: CoroutineScope,
    @JvmField val device: MediaDevice,
    val onStateChanged: (BadgeState) -> Unit
) {
    /**
     * Monotonic time since boot, unaffected by wall-clock changes.
     */
    @JvmField val sequencer: () -> Long = { SystemClock.elapsedRealtime() }
    @JvmField val eventHandler: suspend (Long) -> Unit = { delay(it) }
    val mutableState: MutableStateFlow<BadgeState> = MutableStateFlow(BadgeState())
    @JvmField val state: StateFlow<BadgeState> = mutableState.asStateFlow()
    /** The ids of the screens that hold the channel open; uploads need at least one. */
    @JvmField val pending: LinkedHashSet<String> = LinkedHashSet()
    val activePages: LinkedHashSet<String> get() = pending
    val publicState: StateFlow<BadgeState> get() = state

    var activeJob: Job? = null
    var generation: Long = 0
    var uploadTask: Deferred<*>? = null
    var retryTask: Deferred<*>? = null
    var currentTask: Deferred<*>? = null
    var closeResult: CompletableDeferred<Unit>? = null
    var busy = false

    /**
     * Advances generation on every call, even when no job is stored.
     */
    fun cancelActiveJob() {
        generation += 1
        activeJob?.cancel()
        activeJob = null
    }

    /**
     * Repeated calls share one close. While one is in flight, the device hears the new reason, the
     * caller gets the existing deferred and closeResult keeps the first reason. A CLOSED session
     * gets an already completed deferred.
     */
    fun disconnect(reason: ConnectionState): Deferred<Unit> {
        cancelActiveJob()
        val inflight = closeResult
        if (inflight != null) {
            device.onClosing(reason)
            return inflight
        }
        if (mutableState.value.status == BadgeStatus.CLOSED) {
            return CompletableDeferred<Unit>().apply { complete(Unit) }
        }
        val uploadJob = uploadTask
        val taskToCancel = retryTask
        val deferred = CompletableDeferred<Unit>()
        closeResult = deferred
        updateState(mutableState.value.copy(status = BadgeStatus.CLOSING, closeReason = reason))
        device.onClosing(reason)
        // Only a DISCONNECTED close cancels with TaskCancelledException, which upload maps back to
        // that reason.
        val cancelError =
            if (reason == ConnectionState.DISCONNECTED) TaskCancelledException("Media device disconnected") else null
        uploadJob?.cancel(cancelError)
        taskToCancel?.cancel(cancelError)
        // The tasks are captured before cancelling, so the join waits for exactly those.
        // closeResult is cleared only if no later close replaced it.
        scope.launch {
            uploadJob?.join()
            taskToCancel?.join()
            updateState(mutableState.value.copy(status = BadgeStatus.CLOSED))
            if (closeResult === deferred) {
                closeResult = null
            }
            deferred.complete(Unit)
        }
        return deferred
    }

    suspend fun <T> upload(
        index: Int,
        closeAfter: Boolean,
        block: suspend () -> T
    ): T {
        // This check sits outside the try, so a refused call neither resets busy nor closes the
        // channel.
        check(!busy && activePages.isNotEmpty()) { "Media workspace unavailable" }
        busy = true
        // Set once the session has been returned to READY, so no close is needed
        var handled = false
        try {
            closeResult?.await()
            // Pages may have left while the close was awaited.
            check(activePages.isNotEmpty()) { "Media page left" }

            // If the device dropped while READY, the channel is closed first, so the next steps
            // reopen it.
            if (mutableState.value.status == BadgeStatus.READY && !device.isConnected()) {
                disconnect(ConnectionState.FAILURE).await()
            }

            check(listOf(BadgeStatus.CLOSED, BadgeStatus.READY).contains(mutableState.value.status)) {
                "Media channel busy"
            }
            if (mutableState.value.status == BadgeStatus.CLOSED) {
                // Opening starts a fresh state with the phase advanced, for example 2 becomes 3.
                // All other fields return to their defaults except bleInformation and mode.
                updateState(
                    BadgeState(
                        phase = mutableState.value.phase + 1,
                        bleInformation = index,
                        mode = null
                    )
                )
                // A lazy start lets the task be stored before it runs, so a disconnect can always
                // reach it.
                val entry = scope.async(start = CoroutineStart.LAZY) {
                    updateState(mutableState.value.copy(status = BadgeStatus.ENTERING))
                }
                uploadTask = entry
                entry.start()
                try {
                    entry.await()
                } catch (thrown: Throwable) {
                    entry.cancel()
                    throw thrown
                } finally {
                    if (entry.isCompleted && uploadTask === entry) {
                        uploadTask = null
                    }
                }
                coroutineContext.ensureActive()
                // A close during entry leaves CLOSING here, so any status but ENTERING means the
                // channel was taken away.
                if (mutableState.value.status != BadgeStatus.ENTERING || activePages.isEmpty() || !device.isConnected()) {
                    throw IllegalStateException("Media entry retired")
                }
            }

            updateState(mutableState.value.copy(status = BadgeStatus.WORKING))
            // Records whether block ran, to separate a cancel before start from one inside it.
            var started = false
            val work = scope.async(start = CoroutineStart.LAZY) {
                started = true
                block()
            }
            retryTask = work
            work.start()
            val result = try {
                work.await()
            } catch (thrown: Throwable) {
                work.cancel()
                // When currentTask is this work, a real failure or a timeout closes with FAILURE
                // and is rethrown as a cancellation wrapping the cause.
                if (currentTask === work && (thrown !is CancellationException || thrown is TimeoutCancellationException)) {
                    disconnect(ConnectionState.FAILURE)
                    val cancelled = CancellationException("Upload cancelled")
                    cancelled.initCause(thrown)
                    throw cancelled
                }
                // If the work was cancelled but the caller was not, and the channel is still
                // WORKING and connected, the channel returns to READY. handled then keeps the
                // outer catch from closing it.
                if (started && thrown is CancellationException && thrown !is TimeoutCancellationException && coroutineContext.isActive &&
                    mutableState.value.status == BadgeStatus.WORKING && device.isConnected()
                ) {
                    handled = true
                    updateState(mutableState.value.copy(status = BadgeStatus.READY))
                }
                throw thrown
            } finally {
                // Identity checks keep a newer task's reference from being dropped.
                if (currentTask === work) {
                    currentTask = null
                }
                if (work.isCompleted && retryTask === work) {
                    retryTask = null
                }
            }
            coroutineContext.ensureActive()
            if (mutableState.value.status != BadgeStatus.WORKING || !device.isConnected()) {
                throw IllegalStateException("Media task retired")
            }
            updateState(mutableState.value.copy(status = BadgeStatus.READY))
            // With closeAfter, the call returns only after the channel reaches CLOSED with reason
            // SHOW.
            if (closeAfter) {
                disconnect(ConnectionState.SHOW).await()
            }
            return result
        } catch (thrown: Throwable) {
            // TaskCancelledException maps to DISCONNECTED, and other non-timeout cancellations map
            // to CANCEL. Anything else, timeouts and failed checks included, maps to FAILURE. The
            // close is started but not awaited.
            if (!handled) {
                var reason = ConnectionState.FAILURE
                if (thrown is TaskCancelledException) {
                    reason = ConnectionState.DISCONNECTED
                } else if (thrown is CancellationException && thrown !is TimeoutCancellationException) {
                    reason = ConnectionState.CANCEL
                }
                disconnect(reason)
            }
            throw thrown
        } finally {
            busy = false
        }
    }

    /**
     * Only a RECOVERY_REQUIRED session whose connection exists, is down and has no pending request
     * gets closed; otherwise this throws IllegalStateException. Dropping closeResult makes
     * disconnect run a full close instead of returning a stale deferred.
     */
    suspend fun retryCleanup() {
        if (mutableState.value.status == BadgeStatus.RECOVERY_REQUIRED) {
            val connection = device.connection
            if (connection != null && !connection.isConnected() && connection.pendingRequest == null) {
                closeResult = null
                disconnect(ConnectionState.DISCONNECTED).await()
                return
            }
        }
        error("Disconnect the accessory before retrying cleanup")
    }

    /** Now on the session clock; a grace deadline is counted from here. */
    fun deadlineMillis(): Long = sequencer()

    /** Closes the channel for [reason] (the name some callers use for disconnect). */
    fun transition(reason: ConnectionState): Deferred<Unit> = disconnect(reason)

    /**
     * StateFlow skips a value equal to the current one, but onStateChanged is still called for it.
     */
    fun updateState(newState: BadgeState) {
        mutableState.value = newState
        onStateChanged(newState)
    }
}
