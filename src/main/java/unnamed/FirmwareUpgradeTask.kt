/*
 * Performs a firmware upgrade on a Bluetooth device at the given address through a BLE device from
 * BluzDeviceFactory. upgrade() connects, initialises OTA, waits for the configured delay, and then
 * opens and validates the firmware file. It then installs a reconnect listener, makes an
 * UpgradeController the file holder's listener and starts the transfer. It waits until the shared
 * reconnect result completes. The finally block releases the holder, the GATT connection and the
 * device on every exit path.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.content.Context
import com.actions.ibluz.factory.BluzDeviceFactory
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class FirmwareUpgradeTask(
    private val context: Context,
    private val address: String,
    delayMs: Long,
    private val firmwareFile: File,
    private val progressCallback: FirmwareProgressCallback
) {
    // The initial delay is stored as a 16-bit value.
    private val delayMs: Short = delayMs.toShort()

    suspend fun upgrade() {
        val manager = context.getSystemService(BluetoothManager::class.java)
        val adapter = manager?.adapter ?: throw IllegalStateException("Required value was null.")
        val remoteDevice = adapter.getRemoteDevice(address)
        val created = BluzDeviceFactory.getDevice(context.applicationContext, "BLE")
            ?: throw IllegalStateException("Required value was null.")
        var gatt: BluetoothGatt? = null
        var firmware: FileHolder? = null
        val connecting = AtomicBoolean(true)

        try {
            val connect = CompletableResult<BluetoothGatt>()
            created.setOnConnectStateListener(ConnectStateListener(connect))
            created.connect(remoteDevice)
            // If the connect listener never completes the result within 7 s, withTimeout throws,
            // and the finally block still cleans up.
            val connected = withTimeout(7000L) { connect.await() }
            gatt = connected

            OtaConnector.initOta(created, connected)
            delayOnce(delayMs.toLong())

            val holder = FileHolder(context.applicationContext, created.getIO())
            firmware = holder
            val opened = holder.open(firmwareFile.path)
            if (!opened) throw IllegalStateException("Unable to open firmware file")
            val name = holder.version()
            // A null, blank or "-1" version is rejected before any transfer starts.
            if (name == null || StringUtils.isBlank(name) || name == "-1") {
                throw IllegalStateException("Unrecognized firmware file")
            }

            val reconnect = CompletableResult<Unit>()
            // This listener replaces the first one. It shares connecting and reconnect with the
            // controller, and connecting is cleared in finally.
            created.setOnConnectStateListener(ReconnectStateListener(connecting, reconnect))
            val bootStarted = AtomicBoolean(false)
            val currentByte = AtomicInteger(-1)
            val controller = UpgradeController().apply {
                active = connecting
                completion = reconnect
                started = bootStarted
                device = created
                fileHolder = holder
                lastProgress = currentByte
                callback = progressCallback
            }
            holder.listener = controller

            holder.start()
            // The upgrade finishes only when reconnect completes. The wait is capped at five
            // minutes.
            withTimeout(5 * 60 * 1000L) { reconnect.await() }
            delayOnce(500)
        } finally {
            connecting.set(false)
            // NonCancellable lets the release calls run even after cancellation or a timeout.
            // firmware and gatt stay null if the failure happened before they were assigned.
            withContext(NonCancellable) {
                firmware?.release()
                gatt?.close()
                created.release()
            }
        }
    }

    private suspend fun delayOnce(ms: Long) {
        // Zero or negative durations return without suspending.
        if (ms > 0) {
            delay(ms)
        }
    }
}
