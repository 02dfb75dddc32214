package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the Compose runtime's ScopeMap (part of the Compose stand-in): maps a key (a state
 * object) to the one ScreenItem that reads it, or to a HashedObjectSet of them once there are
 * several. Changes go under lock.
 */
public final class SetHolder {
    public final Object lock = new Object();
    public final HashMap<Object, Object> table = new HashMap<>();
    /** The keys of table in the scatter-map layout some callers walk (refreshed on each add). */
    public ObjectMap entries = ObjectMap.EMPTY;

    /** Records that item depends on key. */
    public void add(Object key, ScreenItem item) {
        synchronized (lock) {
            Object held = table.get(key);
            if (held == null) {
                table.put(key, item);
            } else if (held instanceof HashedObjectSet) {
                ((HashedObjectSet) held).add(item);
            } else if (held != item) {
                HashedObjectSet set = new HashedObjectSet();
                set.add(held);
                set.add(item);
                table.put(key, set);
            }
            entries = ObjectMap.of(table.keySet());
        }
    }
}
