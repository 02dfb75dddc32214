package unnamed

import android.bluetooth.BluetoothGatt

/**
 * Told of the badge links' GATT events (AppRepository.addListener): a link's connection state
 * changes and the values a badge notifies. Called on the GATT thread; both do nothing by default.
 */
interface GattEventListener {
    fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {}

    fun onNotification(address: String, value: ByteArray) {}
}
