package unnamed

import com.actions.ibluz.factory.IBluzDevice

/** Hands the vendor SDK's OTA service-connect outcome to signal. */
class ServiceConnectListener(private val signal: ConnectSignal) : IBluzDevice.OnServiceConnectListener {
    override fun onServiceConnected() {
        signal.complete(Unit)
    }

    override fun onServiceConnectFail() {
        signal.completeExceptionally(IllegalStateException("OTA service not found on the badge"))
    }
}
