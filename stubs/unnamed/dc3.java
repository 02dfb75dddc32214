package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/* CameraX's MutableOptionsBundle under its obfuscated name: options by key, each with a priority. */
public class dc3 {
    public final Map<Object, Object> values = new LinkedHashMap<>();
    public final Map<Object, kl0> priorities = new LinkedHashMap<>();

    public static dc3 c() {
        return new dc3();
    }

    public void m(Object key, Object value) {
        k(key, kl0.OPTIONAL, value);
    }

    public void k(Object key, kl0 priority, Object value) {
        kl0 existing = priorities.get(key);
        if (existing != null && existing.ordinal() < priority.ordinal() && values.containsKey(key)) {
            return;
        }
        values.put(key, value);
        priorities.put(key, priority);
    }
}
