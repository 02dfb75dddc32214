package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.activity's ActivityResultRegistry, the members a registration's lifecycle
 * observer (LifecycleCallbackAdapter kind 0) reads: the callbacks registered by key while their
 * owner is started (registrations), results that came in while none was (pendingValues, already
 * parsed) and results saved across a recreation (savedState, ActivityResults by key). The app's
 * own activities keep their launchers in BaseActivity.
 */
public class KeyedRegistry {
    public final Map<String, CallbackAndContract> registrations = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> pendingValues = new LinkedHashMap<>();
    public final Bundle savedState = new Bundle();

    /** unregister(key): forgets the key's callback and any result still waiting for it. */
    public void release(String key) {
        registrations.remove(key);
        if (pendingValues.containsKey(key)) {
            pendingValues.remove(key);
        }
        if (savedState.containsKey(key)) {
            savedState.remove(key);
        }
    }
}
