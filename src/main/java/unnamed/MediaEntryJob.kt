package unnamed

import android.util.Log
import com.oblarel.badge.MainActivity
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Two jobs, by how they are built: the device screen's refresh of the connected badge
 * (connectAndNotify) and the media screen's entry into a badge session (enterMedia).
 */
class MediaEntryJob : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend () -> Unit

    /** The device screen's refresh: (revision, snapshot, repository, completion, screen, address). */
    constructor(
        token: Long,
        snapshot: BindingSnapshot,
        sync: AppRepository,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        activity: MainActivity,
        tag: String,
    ) {
        body = { connectAndNotify(activity, sync, tag, snapshot, token) }
    }

    /** The media screen's entry: (previous job, session, generation, media id, kind, completion). */
    constructor(
        host: Job?,
        session: SessionController,
        token: Long,
        tag: String,
        kind: BadgeKind,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) {
        body = { enterMedia(host, session, token, tag, kind) }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun connectAndNotify(
        activity: MainActivity,
        sync: AppRepository,
        tag: String,
        snapshot: BindingSnapshot,
        token: Long,
    ) {
        val uiState = activity.uiState
        try {
            sync.deviceLink.fetchDeviceName(tag)
            // The fetch suspends, so readiness is checked again; a pause, tag switch, address
            // change or newer token since then skips the send.
            if (!isReady(activity, sync, tag, snapshot, token)) return
            // The low battery reminder reads the badge's battery while it applies to this link.
            if (activity.remindsBattery(snapshot)) {
                activity.remindBattery(snapshot, sync.deviceLink.runOnDevice(snapshot, Action { isReady(activity, sync, tag, snapshot, token) }) as Int?)
            }
            sync.writeCommand(
                tag,
                byteArrayOf(0x3D, 0x01, 0x3E),
                SendResultCallback(activity, sync, tag, snapshot, token),
                Action { isReady(activity, sync, tag, snapshot, token) },
            )
            // Keeps autoConnectInProgress set for 3 seconds after the send.
            delay(3000)
        } catch (cancelled: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being swallowed by the
            // generic catch below.
            throw cancelled
        } catch (ignored: Exception) {
            // Failures are not reported; the flag is still cleared below.
        } finally {
            // Only clears the flag if the address is unchanged, so a newer connect for another
            // address keeps its flag.
            if (activity.lastAddressId == snapshot.operationId) {
                uiState.value = DeviceUiState.copy(uiState.value as DeviceUiState, null, 0, false, 1023)
            }
        }
    }

    suspend fun enterMedia(
        host: Job?,
        session: SessionController,
        token: Long,
        tag: String,
        kind: BadgeKind,
    ) {
        host?.join()
        session.pendingJob?.join()
        // Stale token or released tag after the waits means this entry is obsolete.
        if (token != session.generation || !session.controller.isHeld(tag)) return
        val store = session.store
        if (store.enabled || store.current?.active == true) return
        try {
            session.controller.prepareBadge(kind)
        } catch (caught: Exception) {
            // AbortException counts as a failure; other cancellations propagate.
            if (caught is CancellationException && caught !is AbortException) throw caught
            // Bumping generation makes entries holding the old token return at the check above.
            session.generation++
            Log.w("MediaTransaction", "Entry failed", caught)
        }
    }

    companion object {
        @JvmStatic
        fun isReady(
            activity: MainActivity,
            sync: AppRepository,
            tag: String,
            snapshot: BindingSnapshot,
            token: Long,
        ): Boolean = activity.started &&
            activity.resumed &&
            sync.connectedAddress() == tag &&
            sync.state.operationId == snapshot.operationId &&
            sync.revision.current() == token
    }
}

/**
 * The answer to the refresh's command: while the refresh still applies, an acknowledged command
 * starts the attempt count again and a refused one counts one more attempt.
 */
class SendResultCallback(
    private val activity: MainActivity,
    private val sync: AppRepository,
    private val tag: String,
    private val snapshot: BindingSnapshot,
    private val token: Long,
) : ValueCallback {
    override fun invoke(value: Any?): Any? {
        sync.mainHandler.post {
            if (MediaEntryJob.isReady(activity, sync, tag, snapshot, token)) {
                val current = activity.uiState.value as DeviceUiState
                val attempt = if (value == true) 1 else current.attempt + 1
                activity.uiState.value = DeviceUiState.copy(current, null, attempt, false, 0x420)
            }
        }
        return Unit
    }
}
