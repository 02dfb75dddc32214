package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Guava's ImmutableMap.Builder (com.google.common.collect): collects entries in
 * order; null keys and values are refused. buildKeepingLast makes the map, a repeated key keeping
 * its last value at the place it was first put.
 */
public class ImmutableBuilder {
    private final ArrayList<Object[]> entries;

    public ImmutableBuilder(int capacity) {
        this.entries = new ArrayList<>(capacity);
    }

    public ImmutableBuilder put(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value in an immutable map: " + key + "=" + value);
        }
        entries.add(new Object[] {key, value});
        return this;
    }

    /** Puts every Map.Entry of the set. */
    public ImmutableBuilder putAll(Set entrySet) {
        for (Object item : entrySet) {
            Map.Entry entry = (Map.Entry) item;
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public BuiltMap buildKeepingLast() {
        LinkedHashMap map = new LinkedHashMap(entries.size() * 2);
        for (Object[] entry : entries) {
            map.put(entry[0], entry[1]);
        }
        return new BuiltMap(map);
    }
}
