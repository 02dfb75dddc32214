package unnamed;

/**
 * How upload progress is reported: per file, or UNIFIED as one bar over all parts of a transfer.
 */
public enum ProgressMode {
    PER_FILE,
    UNIFIED
}
