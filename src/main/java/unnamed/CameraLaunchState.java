package unnamed;

/**
 * Reordering these constants changes their ordinal() values and anything relying on them.
 */
public enum CameraLaunchState {
    IDLE,
    STARTING,
    TAP_NOTIFICATION,
    NOTIFICATIONS_DISABLED,
    PERMISSIONS_REQUIRED,
    LAUNCH_FAILED,
    EXPIRED,
    WAITING_SYSTEM_CAMERA,
    SYSTEM_FAILED,
    UNSUPPORTED_SYSTEM
}
