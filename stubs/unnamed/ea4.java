package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for androidx.lifecycle's SavedStateHandle: the key-value state a view model keeps
 * across its owner's recreation. a holds the values (SavedStateHandleImpl), made from the
 * restored bundle's entries (UiHelpers.restoreStateFromBundles).
 */
public final class ea4 {
    public Values a;

    public Object get(String key) {
        return a.values.get(key);
    }

    public void set(String key, Object value) {
        a.values.put(key, value);
    }

    public boolean contains(String key) {
        return a.values.containsKey(key);
    }

    public Object remove(String key) {
        return a.values.remove(key);
    }

    public Set<String> keys() {
        return a.values.keySet();
    }

    /** The handle's values, a copy of the initial state it was made with. */
    public static final class Values {
        final Map<String, Object> values;

        public Values(Map initialState) {
            this.values = new LinkedHashMap<>(initialState);
        }
    }
}
