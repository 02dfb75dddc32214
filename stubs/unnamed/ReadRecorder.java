package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for a Compose snapshot read observer (SwitchFunction2 kind 15): record keeps each state
 * read while owner (the scope being observed) runs.
 */
public final class ReadRecorder {
    public final Object owner;
    public final Set<Object> reads = new LinkedHashSet<>();

    public ReadRecorder(Object owner) {
        this.owner = owner;
    }

    public void record(Object value) {
        reads.add(value);
    }
}
