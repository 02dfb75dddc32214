package unnamed;

/**
 * Stand-in for AndroidX core's Pools.SimplePool: keeps up to maxPoolSize released instances for
 * reuse. acquire hands back the most recently released one, or null when the pool is empty.
 */
public final class ObjectPool {
    private final Object[] pool;
    private int poolSize;

    public ObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }

    public Object acquire() {
        if (poolSize > 0) {
            int last = poolSize - 1;
            Object instance = pool[last];
            pool[last] = null;
            poolSize--;
            return instance;
        }
        return null;
    }

    /** Returns false when the pool is full; an instance already in the pool is refused. */
    public boolean release(Object instance) {
        for (int i = 0; i < poolSize; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (poolSize < pool.length) {
            pool[poolSize] = instance;
            poolSize++;
            return true;
        }
        return false;
    }
}
