package unnamed;

/** The action rows of the device screen (MainActivity), in the order the screen lists them. */
public enum RowKind {
    PERMISSIONS,
    BLUETOOTH,
    CAMERA,
    RECONNECT,
    CANCEL_PAIRING,
    DETAILS,
    CLEANUP,
    STANDBY,
    PRESENCE,
    ENTRY_SETTINGS,
    APP_SETTINGS,
    NOTIFICATIONS,
    OVERLAY,
    SCAN
}
