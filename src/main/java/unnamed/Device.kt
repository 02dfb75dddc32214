package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * One hold on the badge's camera/media channel, handed out by CameraDeviceController: its id,
 * whether it is a cleanup after a camera session, the probe run when it is released for another
 * holder, and whether a firmware update holds it. active turns false when it is released;
 * continuation completes when its holder has finished with it (or fails with the holder's error).
 */
class Device(
    val id: Long,
    val cleanupPending: Boolean,
    val probe: () -> Unit,
    val firmwareUpdating: Boolean,
) {
    @Volatile
    var active: Boolean = true

    val continuation: CompletableDeferred<Unit> = CompletableDeferred()

    override fun toString(): String =
        "Device(id=$id, cleanupPending=$cleanupPending, firmwareUpdating=$firmwareUpdating, active=$active)"
}
