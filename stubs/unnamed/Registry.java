package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for AndroidX's SavedStateRegistry (androidx.savedstate) as the scan activity's base
 * keeps it: providers registered under a key give a Bundle when the activity saves its state;
 * after a restore, consumeRestored(key) hands the Bundle saved under that key back once.
 */
public final class Registry {
    /** The key the whole registry is saved under in the activity's state. */
    static final String SAVED_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    /** Gives the state to save under its key. */
    public interface Provider {
        Bundle saveState();
    }

    private final Map<String, Provider> providers = new LinkedHashMap<>();
    private Bundle restored;

    public void registerProvider(String key, Provider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    /** The state saved under key before the last restore, once; null when there is none. */
    public Bundle consumeRestored(String key) {
        Bundle all = this.restored;
        if (all == null) {
            return null;
        }
        Bundle state = all.getBundle(key);
        all.remove(key);
        if (all.isEmpty()) {
            this.restored = null;
        }
        return state;
    }

    void performRestore(Bundle savedInstanceState) {
        this.restored = savedInstanceState != null ? savedInstanceState.getBundle(SAVED_KEY) : null;
    }

    void performSave(Bundle outState) {
        Bundle all = new Bundle();
        if (restored != null) {
            all.putAll(restored);
        }
        for (Map.Entry<String, Provider> entry : providers.entrySet()) {
            all.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        if (!all.isEmpty()) {
            outState.putBundle(SAVED_KEY, all);
        }
    }
}
