package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in for a media player's playback statistics event: the counters at one moment. */
public final class StatsSnapshot {
    public final long timestampMs;
    public final Map<String, Long> counters;

    public StatsSnapshot(long timestampMs, Map<String, Long> counters) {
        this.timestampMs = timestampMs;
        this.counters = Collections.unmodifiableMap(counters);
    }
}
