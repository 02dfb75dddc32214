package unnamed

import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiNetworkSpecifier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

/**
 * Joins the badge's Wi-Fi hotspot named target and returns its Network, run as the block of
 * NetworkAddressMonitor.fetchAddressFor on the main thread: waits for Wi-Fi to be on, asks the
 * system for a Wi-Fi network with that SSID (local only, no internet), and waits up to a minute
 * for it. The request stays registered (the monitor's networkCallback) until the monitor closes.
 */
class PlatformSender(
    private val monitor: NetworkAddressMonitor,
    private val target: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = connect()

    suspend fun connect(): Network {
        check(!monitor.closed) { "Network monitor closed" }
        monitor.activeNetwork?.let { return it }
        monitor.awaitWifiEnabled()
        check(!monitor.closed) { "Network monitor closed" }
        val specifier = WifiNetworkSpecifier.Builder().setSsid(target).build()
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .setNetworkSpecifier(specifier)
            .build()
        val result = CompletableDeferred<Network>()
        val callback = NetworkStateCallback(monitor, result)
        // An earlier request of this monitor is replaced.
        monitor.networkCallback?.let { old ->
            try {
                monitor.connectivityManager.unregisterNetworkCallback(old)
            } catch (e: IllegalArgumentException) {
                // it was not registered
            }
        }
        monitor.networkCallback = callback
        monitor.connectivityManager.requestNetwork(request, callback)
        return withTimeout(60_000L) { result.await() }
    }
}
