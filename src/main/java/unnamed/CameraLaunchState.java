package unnamed;

/**
 * How the last camera entry asked for by the badge ended: the state CameraEntryNotifier and the
 * camera bridge publish, and the camera screens show.
 */
public enum CameraLaunchState {
    IDLE,
    STARTING,
    TAP_NOTIFICATION,
    NOTIFICATIONS_DISABLED,
    PERMISSIONS_REQUIRED,
    LAUNCH_FAILED,
    SYSTEM_FAILED,
    UNSUPPORTED_SYSTEM,
    EXPIRED
}
