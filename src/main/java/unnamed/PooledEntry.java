/*
 * Holds a count and head and tail ItemHolderInfo references; obtain reuses an instance from the
 * shared pool, or creates one when acquire returns null.
 */
package unnamed;

public final class PooledEntry {
    public static final ObjectPool POOL = new ObjectPool(20);
    public int count;

    public ItemHolderInfo head;
    public ItemHolderInfo tail;

    public static PooledEntry obtain() {
        PooledEntry entry = (PooledEntry) POOL.acquire();
        return entry == null ? new PooledEntry() : entry;
    }
}
