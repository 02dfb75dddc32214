package unnamed;

/**
 * Stage of a firmware update. The progress dialog picks its text by ordinal, so the order is
 * fixed.
 */
public enum UpdateStatus {
    CHECKING_BATTERY,
    DOWNLOADING,
    INSTALLING,
    VERIFYING,
    COMPLETE,
    BUSY,
    LOW_BATTERY,
    DOWNLOAD_FAILED,
    INSTALL_FAILED,
    UNVERIFIED,
    CLEANUP_FAILED;

    /** The update is still running (not finished, failed or refused). */
    public final boolean isInProgress() {
        return this == CHECKING_BATTERY || this == DOWNLOADING || this == INSTALLING || this == VERIFYING;
    }
}
