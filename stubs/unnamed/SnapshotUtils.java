package unnamed;

import java.util.function.Consumer;

/**
 * Stand-in for the Compose runtime's Snapshot.withoutReadObservation steps (part of the Compose
 * stand-in): current() takes the thread's snapshot (null when no read observer is active),
 * makeCurrent() makes reads unobserved and gives back the snapshot that was current, restore()
 * reinstates the observer afterwards.
 */
public final class SnapshotUtils {
    private SnapshotUtils() {
    }

    public static StateSnapshot current() {
        Consumer<ObservableState> observer = ObservableState.READ_OBSERVER.get();
        return observer == null ? null : new StateSnapshot(new ObserverFn(observer));
    }

    public static StateSnapshot makeCurrent(StateSnapshot snapshot) {
        ObservableState.READ_OBSERVER.remove();
        return snapshot;
    }

    public static void restore(StateSnapshot snapshot, StateSnapshot previous, ObserverFn observer) {
        if (observer != null) {
            ObservableState.READ_OBSERVER.set(observer.observer);
        } else {
            ObservableState.READ_OBSERVER.remove();
        }
    }
}
