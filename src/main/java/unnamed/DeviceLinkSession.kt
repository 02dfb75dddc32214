/*
 * Manages one linked device: it records which device is current, sends command packets and waits
 * for their acknowledgements and replies, reads string characteristics, and runs a sync with a
 * deadline. Each device call first checks that the device is still the current one, and again
 * after waiting. A device that is no longer current ends the call with a CancellationException.
 * Command replies arrive through sessionCallback and are matched against pendingCommand, which
 * holds at most one command at a time. Sync progress and failures are written to the shared state
 * flow, which frames wraps.
 */
package unnamed

import java.io.Closeable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

final class DeviceLinkSession(
    val transport: AppRepository,
    val listener: ConnectionType,
) : Closeable {
    var isClosing = false
    var isClosed = false
    /**
     * A device is current only while both its deviceId and its address match this value and the
     * transport reports it connected. When this is null, no device is current.
     */
    var connectedDevice: BindingSnapshot? = null
    var pollJob: Job? = null
    @Volatile
    var pendingCommand: Pending? = null
    val state = MutableStateFlow(SyncInformation())
    val frames = RevisionNotifier(state)
    /**
     * SupervisorJob keeps a failing child coroutine from cancelling the scope's other children.
     */
    val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val commandLock = Mutex()
    /**
     * Casts each callback value to ByteArray before passing it on, so a value of any other type
     * throws ClassCastException.
     */
    val sessionCallback = ValueCallback { value -> onReply(value as ByteArray) }

    // Runs the device sync with a 60 s deadline; on failure marks the state as failed and reports it.
    suspend fun syncDevice(device: BindingSnapshot) {
        val callbackHandler = transport.handler
        val missingParts = linkedSetOf<String>()
        try {
            // The linked set keeps missing parts in the order they were added, and that order is
            // passed on to failureOf. TimeoutCancellationException is caught before
            // CancellationException because it is a subclass of it.
            withTimeout(60_000L) { collectDeviceInfo(device, missingParts) }
        } catch (e: TimeoutCancellationException) {
            val currentDevice = isCurrentDevice(device)
            if (currentDevice) {
                requireConnected(device)
                val permission = state.value
                state.value = permission.copy(
                    phase = SyncPhase.FAILED,
                    missing = PointUtils.failureOf("deadline", missingParts)
                )
            }
            // The failure result is posted even when the device is no longer current, but the
            // state is only changed for the current device.
            callbackHandler.post(SyncResultTask(device, transport, false))
        } catch (e: CancellationException) {
            // Other cancellations are rethrown so they are not reported as a transport failure.
            throw e
        } catch (e: Exception) {
            val currentDevice2 = isCurrentDevice(device)
            if (currentDevice2) {
                requireConnected(device)
                val currentState = state.value
                state.value = currentState.copy(
                    phase = SyncPhase.FAILED,
                    missing = PointUtils.failureOf("transport", missingParts)
                )
            }
            callbackHandler.post(SyncResultTask(device, transport, false))
        }
    }


    /**
     * Returns true only when the write callback gives exactly true. If no callback arrives within
     * 4 s, TimeoutCancellationException is thrown.
     */
    suspend fun type(device: BindingSnapshot, command: ByteArray, stillValid: Action): Boolean {
        requireConnected(device)
        val pb = CompletableDeferred<Boolean>()
        try {
            val address = requireNotNull(device.address)
            transport.writeCommand(
                address,
                command,
                ValueCallback { pb.complete(it == true) },
                DispatchTask(pb, this@DeviceLinkSession, device, stillValid, 5)
            )
            val success = withTimeout(4000L) { SuspendingTask(pb, 5).run() } as Boolean
            requireConnected(device)
            return success
        } finally {
            // Cancelling the deferred makes any late callback's complete call do nothing.
            pb.cancel()
        }
    }

    suspend fun readDevicePlays(device: BindingSnapshot, stillValid: Action): AppStoreState {
        if (!transport.isReady(device)) {
            error("Device not ready")
        }
        // The buffer starts with 0x01 and a zero int in the first 5 bytes, and the other 9 bytes
        // stay zero.
        val dir = ByteBuffer.allocate(14)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(0x01.toByte())
            .putInt(0)
            .array()
        val command = ProtocolUtils.buildPacket(0x3a, true, dir)

        val plays = sendCommand(device, command, 0x01.toByte(), stillValid).let { result ->
            if (result != null && !result.failed && result.payload.size >= 17 && result.payload[0] == 0x01.toByte()) {
                val buffer = ByteBuffer.wrap(result.payload).order(ByteOrder.LITTLE_ENDIAN)
                AppStoreState(buffer.getInt(1), buffer.getInt(9))
            } else null
        }
        // A timed-out, failed or too-short reply ends here with IllegalStateException.
        return plays ?: error("Could not read device plays")
    }

    suspend fun resolveDeviceMac(argName: String?): Any? {
        // A null name or an address that is not bonded returns null.
        return withContext(Dispatchers.Main.immediate) { argName?.let { transport.normalize(it) }?.takeIf { transport.isBonded(it) } }
    }

    suspend fun readStringFromDevice(device: BindingSnapshot, uuid: UUID): String? {
        requireConnected(device)
        val pb = CompletableDeferred<ByteArray?>()
        try {
            val address = requireNotNull(device.address)
            val service = ProtocolUtils.SERVICE_UUID
            val success = ValueCallback { pb.complete(it as ByteArray?) }
            val callback = SwitchLambda2(pb, this@DeviceLinkSession, device, 8.toByte())
            // The read is posted to the transport handler, and its value arrives through the
            // success callback.
            transport.handler.post { transport.readCharacteristic(address, callback, success, service, uuid) }
            val response = withTimeout(4000L) { SuspendingTask(pb, 4).run() } as ByteArray?
            requireConnected(device)
            return if (response != null) ProtocolUtils.decodeString(response) else null
        } finally {
            pb.cancel()
        }
    }

    /**
     * Reads the badge's battery level (SettingsSyncCoroutine's battery read) on the main dispatcher.
     */
    suspend fun runOnDevice(device: BindingSnapshot, verify: Action): Any? {
        return withContext(
            Dispatchers.Main.immediate,
            block = { SettingsSyncCoroutine().invokeSuspend(this@DeviceLinkSession, device, verify) }
        )
    }

    suspend fun isDeviceConnected(deviceMac: String): Any? {
        return withContext(
            Dispatchers.Main.immediate,
            block = { transport.isAlive(deviceMac) }
        )
    }

    // Up to three read attempts, 200 ms apart.
    suspend fun readStringValue(device: BindingSnapshot, uuid: UUID): String? {
        // Exceptions thrown by readStringFromDevice propagate at once and are not retried.
        for (attempt in 0..2) {
            val value = readStringFromDevice(device, uuid)
            if (value != null) return value
            if (attempt < 2) delay(200L)
        }
        return null
    }

    suspend fun sendCommand(
        device: BindingSnapshot,
        command: ByteArray,
        expectStatus: Byte? = null,
        stillValid: Action = Action { true }
    ): ReadResult? {
        requireConnected(device)
        if (stillValid() != true) {
            error("Device command retired")
        }
        // Masking turns a signed byte into 0 to 255, so -1 becomes 255.
        val pending = Pending(device, command[0].toInt() and 0xFF, expectStatus, CompletableDeferred<ReadResult>())
        // Only one command may be in flight at a time
        check(pendingCommand == null)
        pendingCommand = pending
        try {
            if (!type(device, command, stillValid)) throw IllegalStateException("Request write failed")
            // A 3 s timeout gives a null result instead of throwing, so callers must handle null.
            val result = withTimeoutOrNull(3000L) { pending.result.await() }
            requireConnected(device)
            if (stillValid() != true) throw IllegalStateException("Device command retired")
            return result
        } finally {
            // The identity check clears the field only if it still holds this command.
            if (pendingCommand === pending) pendingCommand = null
            pending.result.cancel()
        }
    }

    fun requireConnected(device: BindingSnapshot) {
        // Throwing CancellationException lets syncDevice's catch rethrow it instead of marking the
        // sync as failed.
        if (!isCurrentDevice(device)) throw CancellationException("Device connection retired")
    }

    fun isCurrentDevice(device: BindingSnapshot): Boolean {
        return connectedDevice?.deviceId == device.deviceId &&
                connectedDevice?.address == device.address && transport.isConnected(device)
    }

    /**
     * Clearing connectedDevice first makes every later requireConnected call fail. The pending
     * command's deferred is then cancelled so that no waiter is left waiting.
     */
    fun reset() {
        connectedDevice = null
        pollJob?.cancel()
        pollJob = null
        pendingCommand?.result?.cancel()
        pendingCommand = null
        state.value = SyncInformation()
    }

    override fun close() {
        // reset runs inside ioScope. When close is called off the main thread, the reset happens
        // after close returns.
        ioScope.launch { reset() }
    }
}
