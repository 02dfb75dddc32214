/*
 * Fourteen steps whose ordinals follow declaration order.
 */
package unnamed;

public enum PairingStep {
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
