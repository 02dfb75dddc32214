package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Compose runtime's SnapshotStateObserver (part of the Compose stand-in): d is
 * observeReads(scope, onValueChangedForScope, block). It runs block, remembers the states block
 * read for scope (a new run replaces the old reads) and, when one of them changes later, calls
 * onChanged with scope once, forgetting that scope's reads until it is observed again.
 */
public final class SnapshotReadObserver {
    private final Map<Object, Observation> byScope = new HashMap<>();
    private final java.util.function.Consumer<ObservableState> onWrite = new WeakWriteObserver(this);

    /** Holds its observer weakly, so an observer nobody keeps stops being told (and is dropped). */
    private static final class WeakWriteObserver implements java.util.function.Consumer<ObservableState> {
        private final java.lang.ref.WeakReference<SnapshotReadObserver> observer;

        WeakWriteObserver(SnapshotReadObserver observer) {
            this.observer = new java.lang.ref.WeakReference<>(observer);
        }

        @Override
        public void accept(ObservableState state) {
            SnapshotReadObserver target = observer.get();
            if (target == null) {
                ObservableState.WRITE_OBSERVERS.remove(this);
            } else {
                target.stateChanged(state);
            }
        }
    }

    private static final class Observation {
        final ValueCallback onChanged;
        final LinkedHashSet<ObservableState> reads = new LinkedHashSet<>();

        Observation(ValueCallback onChanged) {
            this.onChanged = onChanged;
        }
    }

    public SnapshotReadObserver() {
        ObservableState.WRITE_OBSERVERS.add(onWrite);
    }

    /** observeReads: runs block with the reads it makes recorded for scope. */
    public void d(Object scope, ValueCallback onChanged, Action block) {
        Observation observation = new Observation(onChanged);
        synchronized (byScope) {
            byScope.put(scope, observation);
        }
        java.util.function.Consumer<ObservableState> previous = ObservableState.READ_OBSERVER.get();
        ObservableState.READ_OBSERVER.set(state -> {
            synchronized (byScope) {
                observation.reads.add(state);
            }
        });
        try {
            block.invoke();
        } finally {
            ObservableState.READ_OBSERVER.set(previous);
        }
    }

    /** clear(scope): forgets what scope read. */
    public void clear(Object scope) {
        synchronized (byScope) {
            byScope.remove(scope);
        }
    }

    /** stop(): no more change notifications. */
    public void stop() {
        ObservableState.WRITE_OBSERVERS.remove(onWrite);
        synchronized (byScope) {
            byScope.clear();
        }
    }

    private void stateChanged(ObservableState state) {
        List<Map.Entry<Object, Observation>> changed = new ArrayList<>();
        synchronized (byScope) {
            for (Map.Entry<Object, Observation> entry : byScope.entrySet()) {
                if (entry.getValue().reads.contains(state)) {
                    changed.add(entry);
                }
            }
            for (Map.Entry<Object, Observation> entry : changed) {
                byScope.remove(entry.getKey());
            }
        }
        for (Map.Entry<Object, Observation> entry : changed) {
            entry.getValue().onChanged.invoke(entry.getKey());
        }
    }
}
