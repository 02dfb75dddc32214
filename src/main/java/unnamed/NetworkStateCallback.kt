package unnamed

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.CompletableDeferred

/**
 * The request callback for the badge hotspot network: the first available network completes
 * result (and becomes the monitor's active network); the request failing, or the network being
 * lost, fails it; the active network lost closes the monitor (its request goes), so a new one asks
 * again.
 */
class NetworkStateCallback(
    private val monitor: NetworkAddressMonitor,
    private val result: CompletableDeferred<Network>,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        if (monitor.closed) return
        monitor.activeNetwork = network
        monitor.readySignal.complete()
        result.complete(network)
    }

    override fun onUnavailable() {
        result.completeExceptionally(IllegalStateException("Badge hotspot unavailable"))
    }

    override fun onLost(network: Network) {
        if (monitor.activeNetwork == network) {
            monitor.close()
        }
        result.completeExceptionally(IllegalStateException("Badge hotspot lost"))
    }
}
