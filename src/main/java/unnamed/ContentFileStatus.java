package unnamed;

/* Why a media row has no usable content file; a present file has no status. */
public enum ContentFileStatus {
    MISSING
}
