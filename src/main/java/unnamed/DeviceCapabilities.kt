package unnamed

/** The capabilities of one badge model, and whether it has a fill light. */
data class DeviceCapabilities(val capabilities: Set<Capability>, val fillLight: Boolean)
