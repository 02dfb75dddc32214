package unnamed;

/**
 * Stand-in for the Compose runtime's Snapshot (part of the Compose stand-in), reduced to what the
 * stand-in's states have: the read observer active on the thread the snapshot was taken on.
 */
public final class StateSnapshot {
    private final ObserverFn readObserver;

    StateSnapshot(ObserverFn readObserver) {
        this.readObserver = readObserver;
    }

    public ObserverFn readObserver() {
        return readObserver;
    }
}
