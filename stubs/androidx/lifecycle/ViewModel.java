package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.lifecycle.ViewModel: a screen's model that outlives configuration
 * changes. It keeps AutoCloseables by key (viewModelScope's CloseableCoroutineScope among them);
 * clear(), called by its ViewModelStore, closes them and then runs onCleared().
 */
public abstract class ViewModel {
    private final Map<String, AutoCloseable> closeables = new LinkedHashMap<>();
    private volatile boolean cleared;

    /** Stores closeable under key; once the model is cleared it is closed at once instead. */
    public final void addCloseable(String key, AutoCloseable closeable) {
        if (cleared) {
            closeQuietly(closeable);
            return;
        }
        AutoCloseable old;
        synchronized (closeables) {
            old = closeables.put(key, closeable);
        }
        if (old != null && old != closeable) {
            closeQuietly(old);
        }
    }

    public final AutoCloseable getCloseable(String key) {
        synchronized (closeables) {
            return closeables.get(key);
        }
    }

    /** Called once when the owner is gone for good, after the closeables are closed. */
    protected void onCleared() {
    }

    /** What ViewModelStore.clear() runs for each model. */
    public final void clear() {
        cleared = true;
        AutoCloseable[] all;
        synchronized (closeables) {
            all = closeables.values().toArray(new AutoCloseable[0]);
            closeables.clear();
        }
        for (AutoCloseable closeable : all) {
            closeQuietly(closeable);
        }
        onCleared();
    }

    private static void closeQuietly(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
