package unnamed;

/**
 * Where background presence of the bound badge stands. The order is read through
 * StatusSwitchMap (ordinal + 1), so the retry/settings actions depend on it.
 */
public enum PresenceStatus {
    INACTIVE,
    SYSTEM_MANAGED,
    WAITING_BLUETOOTH,
    NEEDS_PERMISSION,
    NEEDS_BACKGROUND_LOCATION,
    LOCATION_DISABLED,
    REGISTERED,
    UNSUPPORTED,
    FAILED
}
