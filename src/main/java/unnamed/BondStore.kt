package unnamed

import android.content.Context

/**
 * The badges this app has bound, kept in private preferences so they survive restarts
 * (addresses upper-case). Writes are committed; a failed commit throws, so callers can tell a
 * binding that was not persisted.
 */
class BondStore(context: Context) {
    private val appContext: Context = context.applicationContext ?: context

    @JvmField val preferences =
        (context.applicationContext ?: context).getSharedPreferences("badge_bindings", Context.MODE_PRIVATE)

    @Synchronized
    fun addresses(): Set<String> = knownDevices()

    fun devices(): Set<String> = knownDevices()

    fun knownDevices(): Set<String> = preferences.getStringSet(KEY_DEVICES, null)?.toSet() ?: emptySet()

    /** The bound addresses (knownDevices under the name DispatchTask2 reads). */
    fun boundAddresses(): Set<String> = knownDevices()

    @Synchronized
    fun add(address: String) {
        val devices = LinkedHashSet(knownDevices())
        if (devices.add(address)) save(devices)
    }

    @Synchronized
    fun remove(address: String) {
        val devices = LinkedHashSet(knownDevices())
        if (devices.remove(address)) save(devices)
    }

    /**
     * The badge model stored for a bound address (its storage key), or null when none is known.
     * The app keeps one model, under the address it was recorded for.
     */
    fun lookup(key: String): String? = DevicePrefsMigration.findLegacyDeviceModel(appContext, key)

    /** The model recorded for a bound address (SwitchLambda2 0 writes "device-model:<address>"), else the legacy one. */
    fun getDeviceModel(address: String): String? =
        preferences.getString("device-model:$address", null) ?: lookup(address)

    private fun save(devices: Set<String>) {
        check(preferences.edit().putStringSet(KEY_DEVICES, devices).commit()) { "Binding not persisted" }
    }

    private companion object {
        const val KEY_DEVICES = "devices"
    }
}
