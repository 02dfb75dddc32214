package unnamed

import java.util.Locale

/**
 * The badge repository under the name most of its callers use: AppRepository is the one
 * implementation. The statics are the forms the callers invoke.
 */
abstract class SyncController {
    /**
     * Sets (active) or clears a reason to keep the badge link up, such as the app being in the
     * foreground or a camera hand-off.
     */
    abstract fun setDemand(type: FirmwareType, active: Boolean)

    /** The current binding; its id is the bound GATT connection's id (CameraControl). */
    abstract val connection: BindingSnapshot

    /** The badge bound and linked now, if any. */
    abstract fun boundAddress(): String?

    abstract fun addListener(listener: GattEventListener)

    abstract fun removeListener(listener: GattEventListener)

    /** Writes one command packet to the badge at address; true once the badge acknowledged it. */
    abstract suspend fun writeCommand(address: String, data: ByteArray): Boolean

    companion object {
        /** Bluetooth addresses are compared upper-case. */
        @JvmStatic
        fun normalize(address: String): String = address.uppercase(Locale.ROOT)

        @JvmStatic
        fun normalizeAddress(address: String): String = normalize(address)

        /** The key a badge's stored values are kept under: its normalized address. */
        @JvmStatic
        fun storageKey(address: String): String = normalize(address)

        @JvmStatic
        fun requestSync(controller: SyncController, type: FirmwareType, active: Boolean) {
            controller.setDemand(type, active)
        }

        @JvmStatic
        fun setActive(controller: SyncController, type: FirmwareType, active: Boolean) {
            controller.setDemand(type, active)
        }

        @JvmStatic
        fun setState(controller: SyncController, type: FirmwareType, active: Boolean) {
            controller.setDemand(type, active)
        }
    }
}
