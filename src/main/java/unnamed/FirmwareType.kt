package unnamed

/**
 * Why the repository is told about a change: a demand for the badge link (the app in the
 * foreground, a camera hand-off), which keeps TECNO links up while any demand is active, or an
 * event from the system (a bound badge's presence, a binding event).
 */
abstract class FirmwareType(val key: String) {
    /** A bound badge came into range (isPresent) or left it. */
    class Presence(val address: String, val isPresent: Boolean) : FirmwareType("presence")

    /** A link event for the bound badges. */
    class Binding(val message: BindingEvent) : FirmwareType("binding")

    /** A reason to keep the badge link up while it is active. */
    class Demand(key: String) : FirmwareType(key)

    override fun toString(): String = key

    companion object {
        /** An activity of the app is started. */
        @JvmField val FOREGROUND: FirmwareType = Demand("foreground")

        /** The camera is being handed over to the badge. */
        @JvmField val CAMERA_HANDOFF: FirmwareType = Demand("camera_handoff")
    }
}
