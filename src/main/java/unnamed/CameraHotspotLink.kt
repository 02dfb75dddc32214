package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The Wi-Fi side of a camera stream that runs through the phone's system camera service (the
 * stream session's SYSTEM_SERVICE connection): the badge's hotspot the phone joined (by SSID),
 * one camera session per hotspot, and the lease a stream holds on that session while it uses the
 * Wi-Fi network it was opened on.
 */
class CameraHotspotLink(context: Context) {
    val wifi = WifiLink(context)
    val sessionStore = HotspotSessionStore()

    /** The id of the Wi-Fi network the selected hotspot was joined on. */
    @Volatile var networkId: Long? = null
    @Volatile var activeLease: SessionLease? = null
    var leaseCounter = 0L

    /** The hotspot ssid, joined now, is the one camera sessions use, on the current network. */
    fun selectSsid(ssid: String) {
        if (wifi.currentSsid() == ssid) {
            networkId = wifi.network.id
        }
    }

    /** The lease is the active one and its session, hotspot and network are all still current. */
    fun isReady(lease: SessionLease): Boolean =
        activeLease === lease && lease.session.active && sessionStore.contains(lease.session) &&
            wifi.currentSsid() == lease.ssid && wifi.network.id == lease.networkId && networkId == lease.networkId

    /**
     * The lease a closing stream hands back, when it is still the active one: the caller releases
     * it once the stream has ended (release). Null when another lease took its place.
     */
    fun hotspotReady(lease: SessionLease): SessionLease? = lease.takeIf { activeLease === it }

    /** The stream ended: an active lease it held is given up; a retained session stays open. */
    fun release(lease: SessionLease) {
        if (activeLease === lease) {
            activeLease = null
            if (!lease.retained) sessionStore.close(lease.session)
        }
    }
}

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
