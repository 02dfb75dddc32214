package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Stand-in for the Compose runtime's snapshot state (part of the Compose stand-in): the one
 * implementation of StateHolder3 / MutableState. A read during a composition pass records the
 * composer and the restart scope reading it; a write of a different value invalidates those
 * scopes, and their composer runs a new pass on the main looper.
 */
public class ObservableState implements MutableFlag, androidx.compose.runtime.MutableState<Object> {
    private volatile Object value;
    private final WeakHashMap<Composer, LinkedHashSet<u24>> readers = new WeakHashMap<>();

    /**
     * Read observation outside a composition (the snapshot read observer of
     * SnapshotStateObserver.observeReads): while set on a thread, each read there is reported to it.
     */
    static final ThreadLocal<java.util.function.Consumer<ObservableState>> READ_OBSERVER = new ThreadLocal<>();

    /** Told of every state whose value changed (the snapshot apply observers). */
    static final java.util.concurrent.CopyOnWriteArrayList<java.util.function.Consumer<ObservableState>> WRITE_OBSERVERS =
            new java.util.concurrent.CopyOnWriteArrayList<>();

    public ObservableState() {
    }

    public ObservableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        java.util.function.Consumer<ObservableState> readObserver = READ_OBSERVER.get();
        if (readObserver != null) {
            readObserver.accept(this);
        }
        Composer composer = Composer.current();
        if (composer != null) {
            synchronized (readers) {
                LinkedHashSet<u24> scopes = readers.get(composer);
                if (scopes == null) {
                    scopes = new LinkedHashSet<>();
                    readers.put(composer, scopes);
                }
                u24 scope = composer.currentScope();
                if (scope != null) {
                    scopes.add(scope);
                }
            }
        }
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        ArrayList<Map.Entry<Composer, LinkedHashSet<u24>>> toInvalidate;
        synchronized (readers) {
            toInvalidate = new ArrayList<>(readers.entrySet());
            readers.clear();
        }
        for (java.util.function.Consumer<ObservableState> writeObserver : WRITE_OBSERVERS) {
            writeObserver.accept(this);
        }
        for (Map.Entry<Composer, LinkedHashSet<u24>> entry : toInvalidate) {
            if (entry.getValue().isEmpty()) {
                entry.getKey().invalidate(null);
            }
            for (u24 scope : entry.getValue()) {
                entry.getKey().invalidate(scope);
            }
        }
    }

    /** The value without recording a read. */
    final Object peek() {
        return value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
