package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import kotlinx.coroutines.CompletableJob

/**
 * Completes enabled once the system reports Wi-Fi enabled (or the monitor's Wi-Fi manager already
 * says so), for NetworkAddressMonitor.awaitWifiEnabled.
 */
class WifiStateReceiver(
    private val monitor: NetworkAddressMonitor,
    private val enabled: CompletableJob,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != WifiManager.WIFI_STATE_CHANGED_ACTION) return
        val state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)
        if (state == WifiManager.WIFI_STATE_ENABLED || monitor.wifiManager.isWifiEnabled) {
            enabled.complete()
        }
    }
}
