package unnamed;

/*
 * Where one item of an upload batch stands. Its sender (MediaUploader, MediaTransaction.sendMedia)
 * reports the stages as well: PREPARING while the files are made, UPLOADING while they are sent,
 * RETRYING when a file is sent again, FINALIZING once all are sent and the badge is told.
 */
public enum ItemStatus {
    PENDING,
    PREPARING,
    UPLOADING,
    RETRYING,
    FINALIZING,
    COMPLETE,
    FAILED;

    public boolean isFinal() {
        return this == COMPLETE || this == FAILED;
    }
}
