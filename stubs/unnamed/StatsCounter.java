package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a media player's decoder counters; writers update them under this object's lock. */
public final class StatsCounter {
    private final Map<String, Long> counts = new LinkedHashMap<>();

    public synchronized void increment(String name) {
        Long value = counts.get(name);
        counts.put(name, value == null ? 1L : value + 1L);
    }

    public synchronized StatsSnapshot snapshot() {
        return new StatsSnapshot(System.currentTimeMillis(), new LinkedHashMap<>(counts));
    }
}
