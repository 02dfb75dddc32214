package unnamed

import android.util.Log
import com.oblarel.badge.MainActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class MediaEntryJob {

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
            sync.sendCommand(
                tag,
                byteArrayOf(0x3D, 0x01, 0x3E),
                SendSuccessCallback(activity, sync, tag, snapshot, token),
                SendFailureCallback(activity, sync, tag, snapshot, token),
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
            if (activity.lastAddressId == snapshot.addressId) {
                uiState.value = uiState.value.copy(autoConnectInProgress = false)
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
        if (store.busy || store.channel?.active == true) return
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
            sync.currentTag() == tag &&
            sync.receiverState.addressId == snapshot.addressId &&
            sync.timer.read() == token
    }
}
