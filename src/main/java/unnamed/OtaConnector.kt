/*
 * Points the device at the OTA service UUIDs, starts GATT service discovery, and suspends until
 * the service-connect listener signals.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import com.actions.ibluz.factory.IBluzDevice
import java.util.UUID
import kotlinx.coroutines.withTimeout

object OtaConnector {
    suspend fun initOta(device: IBluzDevice, gatt: BluetoothGatt) {
        val otaServiceConfig = mapOf(
            "keyServiceUUID" to UUID.fromString("e49a25f8-f69a-11e8-8eb2-f2801f1b9fd1"),
            "keyReadCharacteristicUUID" to UUID.fromString("e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1"),
            "keyWriteCharacteristicUUID" to UUID.fromString("e49a25e0-f69a-11e8-8eb2-f2801f1b9fd1")
        )
        device.setUUID(otaServiceConfig)
        val serviceWaiter = ConnectSignal()
        device.setOnServiceConnectListener(ServiceConnectListener(serviceWaiter))
        // A false return means discovery never started, so the method fails before waiting.
        if (!gatt.discoverServices()) {
            throw IllegalStateException("Cannot discover OTA GATT services")
        }
        // 最多等待 3 秒服务连接
        withTimeout(3000L) { SuspendingTask(serviceWaiter, 2).run() }
        // This is reached only if the wait finished in time; on timeout withTimeout throws and
        // discovery is not cancelled.
        device.cancelDiscovery()
    }
}
