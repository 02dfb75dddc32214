/*
 * Polls every half second until the device being updated reconnects on a new connection that
 * reports the target firmware version, and then returns true. Returns false as soon as the
 * firmware target is no longer current. If neither happens, it keeps looping until cancelled at
 * delay.
 */
package unnamed

import kotlinx.coroutines.delay

class VersionCheckCoroutine(
    val client: SyncController,
    val request: DeviceInfo,
    val config: FirmwareResult
) {
    suspend fun checkVersion(): Boolean {
        while (true) {
            if (!FirmwareUpdate.isFirmwareTargetCurrent(client, request)) {
                return false
            }
            // The device counts as updated once it shows up again under a new connection with the target version.
            val targetInfo = client.findDevice(request.key)
            // The device must have the same key and model but a different connectionId, so the
            // original connection never counts.
            if (targetInfo != null && targetInfo.connectionId != request.connectionId && targetInfo.model == request.model) {
                // A version that Versions.compare cannot handle counts as not matching, so polling
                // continues.
                val versionMatches = try {
                    Versions.compare(targetInfo.firmwareVersion, config.version) == 0
                } catch (_: Throwable) {
                    false
                }
                if (versionMatches) {
                    return true
                }
            }
            delay(500L)
        }
    }
}
