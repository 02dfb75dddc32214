package unnamed

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One hotspot request to a TECNO badge: open (opening = true) or close its camera hotspot, with
 * the sequence number the badge echoes back. A close request names the open request it ends.
 */
class HotspotRequest(
    val address: String,
    val opening: Boolean,
    val seq: Long,
    val opened: HotspotRequest?,
)

/**
 * The hotspot state the badge reported: activeRequest is the request it last confirmed (echoed),
 * enabled whether its hotspot is on, supportsConfirmation whether it has ever echoed a nonzero
 * sequence number (older badges never do).
 */
data class HotspotState(
    val address: String? = null,
    val activeRequest: HotspotRequest? = null,
    val enabled: Boolean = false,
    val supportsConfirmation: Boolean = false,
)

/**
 * The camera hotspot requests of the bound badge (CameraControl): numbers each request, keeps the
 * latest one as current, and takes the badge's hotspot notifications as confirmations.
 */
class HotspotStore {
    val mutableState = MutableStateFlow(HotspotState())
    val state: StateFlow<HotspotState> get() = mutableState

    private var current: HotspotRequest? = null
    private var nextSeq = 0L

    /** Starts over for the badge at address (a new connection): no request, nothing confirmed. */
    @Synchronized
    fun reset(address: String) {
        current = null
        mutableState.value = HotspotState(address = SyncController.normalize(address))
    }

    /** A new request, which supersedes every earlier one; sequence numbers start at 1. */
    @Synchronized
    fun newRequest(address: String, opening: Boolean, opened: HotspotRequest? = null): HotspotRequest {
        val request = HotspotRequest(SyncController.normalize(address), opening, ++nextSeq, opened)
        current = request
        return request
    }

    /** True while request is the latest one made. */
    @Synchronized
    fun isCurrent(request: HotspotRequest): Boolean = current === request

    @Synchronized
    fun contains(request: HotspotRequest): Boolean = isCurrent(request)

    /** The request still needs writing: it is current and the badge has not confirmed it yet. */
    @Synchronized
    fun shouldSend(request: HotspotRequest): Boolean = isCurrent(request) && mutableState.value.activeRequest !== request

    /** The badge confirmed request and its hotspot is in the requested state. */
    @Synchronized
    fun isReady(request: HotspotRequest): Boolean {
        val value = mutableState.value
        return value.activeRequest === request && value.enabled == request.opening
    }

    /**
     * A hotspot notification of the badge at address ([0] camera packet group, [1] 6, [2] 1 when
     * the hotspot is on, [3..6] the echoed sequence number, little endian). Returns whether it was
     * accepted: an echo of the current request confirms it; sequence 0 (older badges) only updates
     * the hotspot state while nothing was confirmed.
     */
    @Synchronized
    fun onNotify(address: String, bytes: ByteArray): Boolean {
        if (bytes.size < 7 || bytes[0].toInt() != CameraController2.CAMERA_PACKET_GROUP || bytes[1].toInt() != HOTSPOT_COMMAND) {
            return false
        }
        var seq = 0L
        for (index in 0 until 4) {
            seq = seq or ((bytes[index + 3].toLong() and 0xffL) shl (index * 8))
        }
        val enabled = bytes[2].toInt() == 1
        val value = mutableState.value
        val accepted = when {
            value.address != SyncController.normalize(address) -> false
            seq != 0L -> {
                val request = current
                if (request != null && request.seq == seq) {
                    mutableState.value = value.copy(activeRequest = request, enabled = enabled, supportsConfirmation = true)
                    true
                } else {
                    false
                }
            }
            !value.supportsConfirmation -> {
                mutableState.value = value.copy(activeRequest = current, enabled = enabled)
                true
            }
            else -> false
        }
        Log.i("CameraControl", "Hotspot seq=$seq enabled=$enabled accepted=$accepted")
        return accepted
    }

    companion object {
        /** The command byte of the badge's hotspot notification. */
        const val HOTSPOT_COMMAND = 6
    }
}
