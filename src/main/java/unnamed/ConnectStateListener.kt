package unnamed

import android.bluetooth.BluetoothGatt
import com.actions.ibluz.factory.IBluzDevice

/**
 * First connect of a firmware upgrade: completes connect with the GATT link the vendor SDK
 * opened, or fails it when the SDK could not connect.
 */
class ConnectStateListener(private val connect: CompletableResult<BluetoothGatt>) : IBluzDevice.OnConnectStateListener {
    override fun onEdrConnectSuccess(gatt: BluetoothGatt) {
        connect.complete(gatt)
    }

    override fun onConnectFail() {
        connect.completeExceptionally(IllegalStateException("Could not connect to the badge for the upgrade"))
    }
}
