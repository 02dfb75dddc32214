package unnamed;

/**
 * Phase of reading the badge's information after it connects. The detail screen maps ordinals
 * 2, 3 and 4 to complete, partial and failed, so the order is fixed.
 */
public enum SyncPhase {
    IDLE,
    SYNCHRONIZING,
    COMPLETE,
    PARTIAL,
    FAILED
}
