package unnamed;

/**
 * The variant a StyleKey keys a style by. No file names one of its constants (the first commit
 * only compares and hashes it in StyleKey, where it may be null), so it declares none.
 */
public enum Variant {
}
