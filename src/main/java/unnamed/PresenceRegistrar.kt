package unnamed

import android.annotation.SuppressLint
import android.companion.AssociationInfo
import android.companion.CompanionDeviceManager
import android.content.Context
import android.content.Intent
import android.os.Build
import java.util.Locale

/**
 * Hands presence of a bound badge to the system (companion device presence, API 31+), so the
 * system wakes the app when the badge comes near instead of the app's own scan.
 */
@SuppressLint("MissingPermission")
object PresenceRegistrar {
    private fun manager(context: Context): CompanionDeviceManager? =
        if (context.packageManager.hasSystemFeature("android.software.companion_device_setup")) {
            context.getSystemService(CompanionDeviceManager::class.java)
        } else {
            null
        }

    private fun associated(manager: CompanionDeviceManager, address: String): Boolean {
        val key = address.uppercase(Locale.ROOT)
        @Suppress("DEPRECATION")
        return manager.associations.any { it.uppercase(Locale.ROOT) == key }
    }

    /**
     * Starts system presence observation for an associated badge. False when the system cannot
     * (before API 31, no companion support, or no association for the address).
     */
    @JvmStatic
    fun register(context: Context, address: String): Boolean {
        if (Build.VERSION.SDK_INT < 31) return false
        val manager = manager(context) ?: return false
        if (!associated(manager, address)) return false
        @Suppress("DEPRECATION")
        manager.startObservingDevicePresence(address.uppercase(Locale.ROOT))
        return true
    }

    /** Stops the observation and drops the association of an unbound badge. */
    @JvmStatic
    fun unregister(context: Context, address: String) {
        val manager = manager(context) ?: return
        if (!associated(manager, address)) return
        val key = address.uppercase(Locale.ROOT)
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                @Suppress("DEPRECATION")
                manager.stopObservingDevicePresence(key)
            } catch (e: Exception) {
            }
        }
        @Suppress("DEPRECATION")
        manager.disassociate(key)
    }

    /**
     * An association the chooser made for an address that is not being bound is dropped again, so
     * no association is left without a binding.
     */
    @JvmStatic
    fun handleAssociation(context: Context, address: String, data: Intent?) {
        val manager = manager(context) ?: return
        if (Build.VERSION.SDK_INT >= 33 && data != null) {
            val info = data.getParcelableExtra(CompanionDeviceManager.EXTRA_ASSOCIATION, AssociationInfo::class.java)
            if (info != null && info.deviceMacAddress?.toString()?.uppercase(Locale.ROOT) == address.uppercase(Locale.ROOT)) {
                manager.disassociate(info.id)
                return
            }
        }
        if (associated(manager, address)) {
            @Suppress("DEPRECATION")
            manager.disassociate(address.uppercase(Locale.ROOT))
        }
    }
}
