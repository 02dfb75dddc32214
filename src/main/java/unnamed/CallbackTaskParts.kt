package unnamed

import android.util.Log

/*
 * What CallbackTask's kinds 3 and 4 read that no other file holds: the camera hotspot bookkeeping
 * of a camera control (kind 3) and a session's pending request (kind 4).
 */

/** The bound badge as a camera control sees it now: its address and its binding (link.id is the GATT connection's id). */
class BoundBadge(val address: String?, @JvmField val link: BindingSnapshot)

/**
 * A camera as the hotspot bookkeeping knows it (SessionSnapshot.camera): [open] while its stream
 * session is open.
 */
class SessionCamera(@JvmField val open: Boolean)

/**
 * The camera hotspot bookkeeping of one camera control (CallbackTask kind 3): the badge [address]
 * the session belongs to and the [state] (a SessionSnapshot) that the badge's hotspot
 * notifications are decided against. Each decision is logged under the control's tag.
 */
class SessionTracker {
    @Volatile
    @JvmField
    var address: String? = null

    @JvmField
    val state = np4(SessionSnapshot.INITIAL)

    fun log(event: String, detail: String) {
        Log.i("CameraControl", "$event $detail")
    }

    /** The camera's stream can start: it is open and the badge reported its hotspot on. */
    fun isCameraReady(camera: SessionCamera): Boolean =
        camera.open && (state.value as SessionSnapshot).hotspotEnabled == true
}

/** A request's identity (CallbackTask kind 4): a completed request clears only its own pending entry. */
class RequestToken

/** The request a session waits on, named by its [token]. */
class TokenRequest(@JvmField val token: RequestToken)

/** A session with at most one pending request (CallbackTask kind 4 clears it when that request completes). */
class RequestSession {
    @Volatile
    @JvmField
    var pendingRequest: TokenRequest? = null
}
