package unnamed;

/*
 * Where the badge's media channel stands (MediaUploadSession): CLOSED, then ENTERING the media
 * mode, WORKING on a transfer, READY between transfers, CLOSING; GRACE_WAITING while the last
 * screen that held it has left and a short grace period runs before the close;
 * RECOVERY_REQUIRED when a close could not finish on the badge and needs a retry.
 */
public enum BadgeStatus {
    CLOSED,
    ENTERING,
    WORKING,
    READY,
    CLOSING,
    GRACE_WAITING,
    RECOVERY_REQUIRED
}
