package unnamed

import android.bluetooth.BluetoothGatt
import com.actions.ibluz.factory.IBluzDevice
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Link watch while the firmware is sent: losing the badge while the upgrade is still running
 * (connecting set) fails the upgrade's result; the upgrade controller completes it on success. A
 * link that comes back needs nothing: the transfer goes on through the SDK.
 */
class ReconnectStateListener(
    private val connecting: AtomicBoolean,
    private val reconnect: CompletableResult<Unit>,
) : IBluzDevice.OnConnectStateListener {
    override fun onEdrConnectSuccess(gatt: BluetoothGatt) {
        // The SDK keeps using its own link; nothing to hand on.
    }

    override fun onConnectFail() {
        if (connecting.get()) {
            reconnect.completeExceptionally(IllegalStateException("Badge disconnected during the upgrade"))
        }
    }
}
