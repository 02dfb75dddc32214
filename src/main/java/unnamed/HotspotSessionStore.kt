package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// The system camera's hotspot sessions that CameraControl keeps (system-service streams).

/** The phone's current Wi-Fi connection. */
class WifiLink(context: Context) {
    private val wifiManager: WifiManager? = context.applicationContext.getSystemService(WifiManager::class.java)
    private val connectivity: ConnectivityManager? = context.applicationContext.getSystemService(ConnectivityManager::class.java)

    /** The joined network's SSID without quotes, or null when none is known. */
    @Suppress("DEPRECATION")
    fun currentSsid(): String? {
        val ssid = wifiManager?.connectionInfo?.ssid ?: return null
        val plain = ssid.removePrefix("\"").removeSuffix("\"")
        return plain.takeUnless { it.isEmpty() || it == "<unknown ssid>" }
    }

    /** The Wi-Fi network now up (id null when there is none). */
    val network: NetworkRef
        get() {
            val manager = connectivity ?: return NetworkRef(null)
            val wifiNetwork = manager.allNetworks.firstOrNull {
                manager.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            }
            return NetworkRef(wifiNetwork)
        }
}

/** A network and its id (Network.getNetworkHandle), or neither. */
class NetworkRef(val network: Network?) {
    val id: Long? = network?.networkHandle
}

/** The camera sessions opened on badge hotspots; at most one is current. */
class HotspotSessionStore {
    private val mutableState = MutableStateFlow(HotspotSessions(null))
    val state: StateFlow<HotspotSessions> = mutableState.asStateFlow()

    /** A new current session on ssid (active: usable at once), replacing the previous one. */
    @Synchronized
    fun open(ssid: String, active: Boolean): Session {
        mutableState.value.session?.active = false
        val session = Session(ssid, active)
        mutableState.value = HotspotSessions(session)
        return session
    }

    @Synchronized
    fun contains(session: Session): Boolean = mutableState.value.session === session

    @Synchronized
    fun close(session: Session) {
        if (mutableState.value.session === session) {
            session.active = false
            mutableState.value = HotspotSessions(null)
        }
    }
}

/** The store's current session, if any. */
data class HotspotSessions(val session: Session?)

/** A camera session on the badge hotspot ssid; cameraId is the system camera it streams from. */
class Session(val ssid: String, @Volatile @JvmField var active: Boolean) {
    @Volatile @JvmField var cameraId: String? = null
}

/**
 * A stream's hold on session while the phone stays on the Wi-Fi network networkId; serial orders
 * leases; retained keeps the session open after the stream ends.
 */
class SessionLease(
    val ssid: String,
    val networkId: Long,
    val session: Session,
    val serial: Long,
    val owner: Any?,
) {
    @Volatile var retained = false
}
