package unnamed

import kotlinx.coroutines.sync.withLock

/*
 * The device-information sync and reply handling of DeviceLinkSession, and the call forms its
 * callers use on it.
 */

/** SyncInformation.copy with Kotlin's named arguments; what is not named is kept. */
fun SyncInformation.copy(
    phase: SyncPhase = this.phase,
    model: String? = this.model,
    softwareVersion: String? = this.softwareVersion,
    serialNumber: String? = this.serialNumber,
    platformConfirmed: Boolean = this.platformConfirmed,
    brandConfirmed: Boolean = this.brandConfirmed,
    timeConfirmed: Boolean = this.timeConfirmed,
    supportedLanguages: List<*>? = this.supportedLanguages,
    confirmedLanguage: String? = this.confirmedLanguage,
    missing: Set<*> = this.missing,
): SyncInformation =
    // Mask 0x20 keeps modelReadFinished as it was.
    SyncInformation.copy(
        this, phase, model, softwareVersion, serialNumber, platformConfirmed, brandConfirmed,
        timeConfirmed, supportedLanguages, confirmedLanguage, missing, 0x20,
    )

/**
 * Reads the badge's model, firmware and serial strings into state. A part that cannot be read is
 * named in missing and the sync ends PARTIAL; with every part read it is COMPLETE. The repository
 * is told the outcome on its handler.
 */
suspend fun DeviceLinkSession.collectDeviceInfo(device: BindingSnapshot, missing: MutableSet<String>) {
    val address = requireNotNull(device.address)
    requireConnected(device)
    state.value = SyncInformation(address, device.version, transport.readDeviceName(address), 0)
    val model = readStringValue(device, ProtocolUtils.MODEL_NUMBER_UUID)
    if (model == null) missing.add("model")
    val firmware = readStringValue(device, ProtocolUtils.FIRMWARE_REVISION_UUID)
    if (firmware == null) missing.add("softwareVersion")
    val serial = readStringValue(device, ProtocolUtils.SERIAL_NUMBER_UUID)
    if (serial == null) missing.add("serialNumber")
    requireConnected(device)
    state.value =
        SyncInformation.copy(
            state.value,
            if (missing.isEmpty()) SyncPhase.COMPLETE else SyncPhase.PARTIAL,
            model, firmware, serial, false, false, false, null, null, missing.toSet(),
            // modelReadFinished becomes true; the confirmations and languages are kept.
            0x100 or 0x200 or 0x400 or 0x800 or 0x1000,
        )
    transport.handler.post(SyncResultTask(device, transport, true))
}

/**
 * Waits until the badge at address is synced and returns what was read. A finished sync of the
 * same link is returned at once; otherwise one sync runs (at most one at a time). Throws
 * IllegalStateException when the address has no ready link.
 */
suspend fun DeviceLinkSession.fetchDeviceName(address: String): SyncInformation {
    val normalized = transport.normalize(address)
    commandLock.withLock {
        val device = transport.state
        check(device.address == normalized && transport.isConnected(device)) { "Device not ready" }
        val current = state.value
        if (
            connectedDevice == device &&
                current.address == normalized &&
                current.operation == device.version &&
                (current.phase == SyncPhase.COMPLETE || current.phase == SyncPhase.PARTIAL)
        ) {
            return current
        }
        connectedDevice = device
        syncDevice(device)
        return state.value
    }
}

/** A notified packet from the badge: a reply that matches the pending command completes it. */
fun DeviceLinkSession.onReply(bytes: ByteArray) {
    val reply = ProtocolUtils.parseReply(bytes) ?: return
    val pending = pendingCommand ?: return
    if (pending.matches(reply)) pending.result.complete(reply)
}
