package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * One camera session CameraControl opened on a bound GATT connection: the badge's address, the
 * connection id it was opened on, its hotspot request (TECNO badges), its number and the media
 * channel token taken for it. skipClose marks a session the badge ended itself: no CLOSE write.
 */
class CameraLinkSession(
    val address: String,
    val connectionId: Long,
    val hotspot: HotspotRequest?,
    val seq: Long,
    val mediaToken: Device?,
) {
    @Volatile var skipClose = false
}

/** What CameraControl asks of the app before a camera session opens. */
fun interface CameraControlListener {
    /** Ends media work (uploads, previews) that holds the badge; runs on the IO dispatcher. */
    fun cleanUpMedia()
}

/**
 * Completes ack with true when the session's badge notifies the camera end (CameraController2's
 * camera packet group, command 3) while isCurrent holds: how a badge without write confirmation
 * acknowledges a CLOSE.
 */
class AckListener(
    val isCurrent: () -> Boolean,
    val session: CameraLinkSession,
    val ack: CompletableDeferred<Boolean>,
) : GattEventListener {
    override fun onNotification(address: String, value: ByteArray) {
        if (value.size >= 2 && value[0].toInt() == CameraController2.CAMERA_PACKET_GROUP && value[1].toInt() == 3 &&
            SyncController.normalize(address) == SyncController.normalize(session.address) && isCurrent()
        ) {
            ack.complete(true)
        }
    }
}
