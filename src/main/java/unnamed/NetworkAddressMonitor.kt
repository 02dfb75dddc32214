/*
 * Gives Wi-Fi readiness, network joining and IPv4 address lookup over the application context and
 * the system connectivity and Wi-Fi services. awaitWifiEnabled suspends on a broadcast receiver
 * until Wi-Fi is on. requestNetwork returns the stored activeNetwork or joins one.
 * getGatewayOrLocalAddress turns that network's link properties into an address string. close is
 * idempotent through the closed flag: it cancels readySignal, clears activeNetwork and unregisters
 * any stored networkCallback.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.wifi.WifiManager
import android.os.Build
import java.io.Closeable
import java.net.Inet4Address
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class NetworkAddressMonitor(context: Context, val scope: () -> Unit) : Closeable {
    val context: Context = context.applicationContext
    /**
     * The !! makes construction throw NullPointerException if the service lookup returns null.
     */
    val connectivityManager: ConnectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
    val wifiManager: WifiManager = context.applicationContext.getSystemService(WifiManager::class.java)!!
    /**
     * close cancels this job, so any code that joins it ends with cancellation once the monitor is
     * closed.
     */
    val readySignal: CompletableJob = Job()
    var closed: Boolean = false
    var networkCallback: NetworkStateCallback? = null
    var activeNetwork: Network? = null

    suspend fun fetchAddressFor(target: String): Any? {
        // Main.immediate runs the block without redispatching when the caller is already on the
        // main thread.
        return withContext(Dispatchers.Main.immediate, PlatformSender(this, target, null))
    }

    override fun close() {
        if (closed) {
            return
        }
        // The flag is set before anything is released, so a second close returns at once.
        closed = true
        readySignal.cancel(null)
        // The field is read into a local and cleared first, so the monitor drops its reference to
        // the callback even when unregistering fails.
        val callback = networkCallback
        networkCallback = null
        activeNetwork = null
        if (callback != null) {
            try {
                connectivityManager.unregisterNetworkCallback(callback)
            } catch (e: IllegalArgumentException) {
                // The callback was not registered
            }
        }
    }

    // Waits up to 30 seconds for Wi-Fi to be reported as enabled
    suspend fun awaitWifiEnabled() {
        val manager = wifiManager
        if (manager.isWifiEnabled) {
            return
        }
        // The wait below joins this job, which is passed to the receiver.
        val enabled = Job()
        val receiver = WifiStateReceiver(this, enabled)
        val intentFilter = IntentFilter("android.net.wifi.WIFI_STATE_CHANGED")
        if (Build.VERSION.SDK_INT >= 33) {
            // 2 = Context.RECEIVER_EXPORTED
            context.registerReceiver(receiver, intentFilter, 2)
        } else {
            context.registerReceiver(receiver, intentFilter)
        }
        try {
            // Checking again after registration covers Wi-Fi turning on between the first check
            // and the receiver becoming active.
            if (manager.isWifiEnabled) {
                return
            }
            // withTimeout throws TimeoutCancellationException after 30000 ms, and the finally
            // block unregisters the receiver on every exit path.
            withTimeout(30000L) { enabled.join() }
        } finally {
            context.unregisterReceiver(receiver)
        }
    }

    /**
     * Joins the Wi-Fi network named ssid (the badge's hotspot, CameraWifiConnector) and returns it;
     * a stream started again keeps the network joined before while it is available.
     */
    suspend fun requestNetwork(ssid: String): Network =
        activeNetwork ?: CameraWifiConnector(this, ssid).connect() ?: throw IllegalStateException("Badge hotspot lost")

    fun getGatewayOrLocalAddress(network: Network, preferLinkAddress: Boolean): String {
        val linkProperties = connectivityManager.getLinkProperties(network)
        // Guesses the gateway as the ".1" host of the first IPv4 link address
        val linkGuess = linkProperties?.linkAddresses
            ?.firstOrNull { it.address is Inet4Address }
            ?.address
            ?.hostAddress
            ?.substringBeforeLast('.')
            ?.plus(".1")
        if (preferLinkAddress) {
            if (linkGuess != null) {
                return linkGuess
            }
        } else {
            val route = linkProperties?.routes?.firstOrNull {
                val gateway = it.gateway
                gateway is Inet4Address && !gateway.isAnyLocalAddress
            }
            val gatewayAddress = route?.gateway?.hostAddress
            if (gatewayAddress != null) {
                return gatewayAddress
            }
            if (linkGuess != null) {
                return linkGuess
            }
        }
        // This constant is returned when no link properties or IPv4 address are found.
        return "192.168.129.1"
    }
}
