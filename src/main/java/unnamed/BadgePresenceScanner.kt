package unnamed

import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.location.LocationManager
import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The background scan that wakes the app when a bound badge comes into range (delivered to
 * BoundDevicePresenceReceiver through a PendingIntent), and where that scan stands. The token of
 * the running scan is kept in preferences so a later process can stop it. AppRepository decides
 * when it runs (refreshScanner); onEvent asks it to decide again when the location mode changes.
 */
class BadgePresenceScanner(
    val appContext: Context,
    val adapter: BluetoothAdapter?,
    private val isBonded: (String) -> Boolean,
    private val onEvent: () -> Unit,
) {
    val preferences: SharedPreferences =
        appContext.getSharedPreferences("badge_presence_scan", Context.MODE_PRIVATE)
    val status = MutableStateFlow(BackgroundPresenceState(PresenceStatus.INACTIVE))

    /** The same state under the name the runtime's tasks use. */
    val stateFlow: MutableStateFlow<BackgroundPresenceState> get() = status

    /** The presence status, read-only, as the main screen reads it. */
    @JvmField val state = RevisionNotifier(status)

    /** Whether a token left by an earlier process was cleared yet. */
    var legacyCleared = false
    var requestedAddresses: Set<String>? = null
    var scanSession: ScanSession? = null

    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onEvent()
        }
    }

    init {
        val filter = IntentFilter(LocationManager.MODE_CHANGED_ACTION)
        if (Build.VERSION.SDK_INT >= 33) {
            appContext.registerReceiver(locationReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            appContext.registerReceiver(locationReceiver, filter)
        }
    }

    fun isBonded(address: String): Boolean = isBonded.invoke(address)

    /**
     * The broadcast intent for a scan token. With create false, only an existing one is returned
     * (null when none is left). Mutable, because the system adds the scan results to it.
     */
    fun pendingIntent(token: String, create: Boolean): PendingIntent? {
        val intent = Intent(ACTION_PRESENCE)
            .setPackage(appContext.packageName)
            .setClassName(appContext, "com.oblarel.badge.runtime.android.BoundDevicePresenceReceiver")
            .putExtra(EXTRA_TOKEN, token)
        val mutable = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0
        val flags = mutable or if (create) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_NO_CREATE
        return PendingIntent.getBroadcast(appContext, token.hashCode(), intent, flags)
    }

    /** Stops the running scan, if any, and forgets its token. */
    fun stopScan() {
        val session = scanSession ?: return
        scanSession = null
        session.stop()
        if (preferences.getString("token", null) == session.registration.token) {
            preferences.edit().remove("token").apply()
        }
    }

    /** A scan failed to start: code is the scanner's error code, null for an exception. */
    fun reportFailure(code: Int?) {
        stopScan()
        status.value = BackgroundPresenceState(PresenceStatus.FAILED, code)
    }

    companion object {
        const val ACTION_PRESENCE = "com.oblarel.badge.runtime.BOUND_DEVICE_PRESENCE"
        const val EXTRA_TOKEN = "com.oblarel.badge.runtime.extra.PRESENCE_TOKEN"
    }
}
