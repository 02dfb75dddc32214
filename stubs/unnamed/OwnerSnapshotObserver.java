package unnamed;

/**
 * Stand-in for Compose UI's OwnerSnapshotObserver (part of the Compose stand-in): the read
 * observer an AndroidComposeView keeps for its layout, draw and semantics reads; a is the
 * SnapshotStateObserver it runs them through.
 */
public final class OwnerSnapshotObserver {
    public final SnapshotReadObserver a = new SnapshotReadObserver();
}
