package unnamed

import android.content.Context
import java.util.Locale

/**
 * Moves the badge binding that earlier versions kept in the "lewear_mine" preferences
 * ("device_address", "device_model") into the BondStore. The model stays behind so it can still
 * be found for that address.
 */
object DevicePrefsMigration {
    private const val PREFERENCES = "lewear_mine"
    private const val KEY_ADDRESS = "device_address"
    private const val KEY_MODEL = "device_model"

    /**
     * For LEWEAR, a legacy address that the system still holds a bond for is added to the store;
     * the legacy address is then removed either way. Throws when the store cannot be written.
     */
    @JvmStatic
    fun reconcileBonds(
        context: Context,
        store: BondStore,
        type: ConnectionType,
        bonded: (String) -> Boolean,
    ) {
        if (type != ConnectionType.LEWEAR) return
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val legacy = preferences.getString(KEY_ADDRESS, null)?.uppercase(Locale.ROOT) ?: return
        if (legacy !in store.knownDevices() && bonded(legacy)) {
            store.add(legacy)
        }
        check(preferences.edit().remove(KEY_ADDRESS).putString(KEY_MODEL + "_address", legacy).commit()) {
            "Legacy binding not migrated"
        }
    }

    /** The model earlier versions stored for this address, or null. */
    @JvmStatic
    fun findLegacyDeviceModel(context: Context, address: String): String? {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val stored = (preferences.getString(KEY_MODEL + "_address", null)
            ?: preferences.getString(KEY_ADDRESS, null))?.uppercase(Locale.ROOT)
        if (stored != address.uppercase(Locale.ROOT)) return null
        return preferences.getString(KEY_MODEL, null)?.takeUnless { it.isBlank() }
    }
}
