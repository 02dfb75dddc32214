package unnamed;

/* Where one item of an upload batch stands. */
public enum ItemStatus {
    PENDING,
    PREPARING,
    UPLOADING,
    COMPLETE,
    FAILED;

    public boolean isFinal() {
        return this == COMPLETE || this == FAILED;
    }
}
