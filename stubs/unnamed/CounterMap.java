package unnamed;

import java.util.HashMap;

/* Counts per key (androidx.collection MutableObjectIntMap): increment and read a key's count. */
public class CounterMap extends HashMap<Object, Integer> {
    public CounterMap(int initialCapacity) {
        super(Math.max(initialCapacity, 4));
    }

    public int increment(Object key) {
        int count = getOrDefault(key, 0) + 1;
        put(key, count);
        return count;
    }

    public int count(Object key) {
        return getOrDefault(key, 0);
    }
}
