package unnamed

import java.util.Locale

/**
 * Which badges the app knows and how it works with each. supportedNames are the Bluetooth names
 * of the supported badges (the device list resource of the build's connection type); flavor is
 * the build flavor. A badge with a supported name is sent media over its Wi-Fi hotspot with per
 * file progress and can show the camera; any other badge gets the basic behaviour (Bluetooth
 * transfer, one progress bar, no camera). Pro models also have a fill light.
 */
class DeviceRegistry(val supportedNames: Set<String>, val flavor: String) {
    /** A rule: a device whose model or Bluetooth name is supported uses behaviorKey. */
    class Rule(private val names: Set<String>, val behaviorKey: String) {
        fun matches(model: String, deviceName: String): Boolean =
            normalize(model) in names || normalize(deviceName) in names
    }

    private val normalizedNames: Set<String> = supportedNames.mapTo(LinkedHashSet()) { normalize(it) }

    val behaviors: Map<String, DeviceBehavior> =
        mapOf(
            KEY_HOTSPOT to DeviceBehavior(KEY_HOTSPOT, TransferMode.WIFI, ProgressMode.PER_FILE, CameraMode.STREAM),
            KEY_BASIC to DeviceBehavior(KEY_BASIC, TransferMode.BLUETOOTH, ProgressMode.UNIFIED, CameraMode.NONE),
        )

    val rules: List<Rule> = listOf(Rule(normalizedNames, KEY_HOTSPOT))

    val defaultKey: String = KEY_BASIC

    /** The supported model names, looked up by a model code. */
    val modelNames = ModelNames(supportedNames)

    /** The lists each model gets when the badge sends none (ModelDefaults). */
    @JvmField val defaults = ObservableState(ModelDefaults(emptyMap<String, List<Any?>>(), null))

    /**
     * Whether the device has a feature: a Capability name, or "fillLight". Features follow the
     * behaviour the device gets.
     */
    fun matches(model: String, deviceName: String, feature: String): Boolean {
        val rule = rules.firstOrNull { it.matches(model, deviceName) }
        val behavior = behaviors.getValue(rule?.behaviorKey ?: defaultKey)
        return when (feature) {
            Capability.IMAGE.name, Capability.TEXT.name -> true
            Capability.VIDEO.name -> behavior.transfer == TransferMode.WIFI
            Capability.CAMERA.name -> behavior.camera == CameraMode.STREAM
            "fillLight" ->
                rule != null && (normalize(model).endsWith(" PRO") || normalize(deviceName).endsWith(" PRO"))
            else -> false
        }
    }

    companion object {
        const val KEY_HOTSPOT = "hotspot"
        const val KEY_BASIC = "basic"

        @JvmStatic
        fun normalize(name: String): String = name.trim().uppercase(Locale.ROOT)
    }
}

/** Resolves a normalized model code to the supported name it is. */
class ModelNames(private val names: Set<String>) {
    fun resolve(code: String): String? = names.firstOrNull { DeviceRegistry.normalize(it) == code }
}

/** The default list of each model (lower-case name), and the one for a model not in the map. */
class ModelDefaults(@JvmField val byModel: Map<String, List<Any?>>, @JvmField val fallback: List<Any?>?)
