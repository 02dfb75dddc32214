package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/*
 * Stands in for CameraX's MutableOptionsBundle: option values by key, each with the priority it
 * was set at (kl0, CameraX's OptionPriority). A value set at a lower priority than the one already
 * there is ignored; insertOption sets at OPTIONAL. dc3 is its obfuscated name (a subclass).
 */
public class MutableOptions {
    public final Map<Object, Object> values = new LinkedHashMap<>();
    public final Map<Object, kl0> priorities = new LinkedHashMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public void insertOption(Object key, Object value) {
        insertOption(key, kl0.OPTIONAL, value);
    }

    public void insertOption(Object key, kl0 priority, Object value) {
        kl0 existing = priorities.get(key);
        if (existing != null && existing.ordinal() < priority.ordinal() && values.containsKey(key)) {
            return;
        }
        values.put(key, value);
        priorities.put(key, priority);
    }

    /** The value set for option, or valueIfMissing when none is. */
    public Object retrieveOption(Object option, Object valueIfMissing) {
        return values.containsKey(option) ? values.get(option) : valueIfMissing;
    }

    /** insertOption under the name some callers use. */
    /** insertOption under the name the camera start calls. */
    public void put(Option option, Object value) {
        insertOption(option, value);
    }

    public void insert(Object key, Object value) {
        insertOption(key, value);
    }

    public void insert(Object key, kl0 priority, Object value) {
        insertOption(key, priority, value);
    }
}
