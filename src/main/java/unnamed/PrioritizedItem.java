/*
 * Orders holders of an item list by a long priority only. A new holder starts at Long.MIN_VALUE +
 * 1, so it sorts before any holder whose priority has been raised.
 */
package unnamed;

import java.util.ArrayList;

public final class PrioritizedItem implements Comparable {
    public final ArrayList items = new ArrayList<>();
    public long priority = -9223372036854775807L;

    @Override
    public final int compareTo(Object o) {
        PrioritizedItem other = (PrioritizedItem) o;
        return Long.compare(this.priority, other.priority);
    }
}
