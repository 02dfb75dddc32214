package unnamed

/** What the system reports about a bound badge's link (carried by FirmwareType.Binding). */
enum class BindingEvent {
    /** The badge is in range and accepts a connection. */
    CONNECTABLE,
    /** The system connected the badge. */
    CONNECTED,
    /** The phone finished booting; bound badges may be reconnected. */
    BOOT_COMPLETED,
    /** The system dropped the link. */
    DISCONNECTED,
}
