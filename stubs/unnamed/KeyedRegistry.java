package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.activity's ActivityResultRegistry, the members a registration's lifecycle
 * observer (LifecycleCallbackAdapter kind 0) reads: the callbacks registered by key while their
 * owner is started (registrations), results that came in while none was (pendingValues, already
 * parsed) and results saved across a recreation (savedState, ActivityResults by key); and as its
 * result dispatch (TaskRunnable2 kinds 5 and 6) reads it: the key of each request code
 * (requestKeys), the keys launched and waiting for their result (launchedKeys), with results and
 * pendingResults the same maps as pendingValues and savedState. The app's own activities keep
 * their launchers in BaseActivity.
 */
public class KeyedRegistry {
    public final Map<String, CallbackAndContract> registrations = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> pendingValues = new LinkedHashMap<>();
    public final Bundle savedState = new Bundle();
    public final Map<Integer, String> requestKeys = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final LinkedHashMap<String, Object> results = pendingValues;
    public final Bundle pendingResults = savedState;

    /**
     * dispatchResult(requestCode, resultCode, data): the result goes to the key's callback, parsed
     * by its contract, if the key was launched; else it is kept as an ActivityResult under the key
     * for a later registration. False when the request code has no key.
     */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestKeys.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackAndContract registration = registrations.get(key);
        if (registration != null && registration.callback != null && launchedKeys.contains(key)) {
            registration.callback.deliver(registration.contract.parseResult(resultCode, data));
            launchedKeys.remove(key);
        } else {
            pendingValues.remove(key);
            savedState.putParcelable(key, new ActivityResult(resultCode, data));
        }
        return true;
    }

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

    /**
     * register(key, contract, callback): the callback (an ActivityResultCallback) is kept under
     * key with its contract; a result
     * that came in for key while none was registered is delivered at once. The returned launcher
     * unregisters it.
     */
    public RegisteredLauncher register(String key, Object contract, ResultListener listener) {
        registrations.put(key, new CallbackAndContract(listener, (Boxing) contract));
        if (pendingValues.containsKey(key)) {
            listener.deliver(pendingValues.remove(key));
        }
        return new RegisteredLauncher(this, key);
    }

    /** The launcher register hands back; unregister releases its key. */
    public static final class RegisteredLauncher {
        public final KeyedRegistry registry;
        public final String key;

        public RegisteredLauncher(KeyedRegistry registry, String key) {
            this.registry = registry;
            this.key = key;
        }

        public void unregister() {
            registry.release(key);
        }
    }
}
