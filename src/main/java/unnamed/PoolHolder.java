/*
 * Wraps a SlotPool built with argument 4; every PoolHolder equals every other and all share one
 * hash code.
 */
package unnamed;

public final class PoolHolder {
    public final SlotPool pool;

    public PoolHolder() {
        int defaultSize = SlotPool.size;
        this.pool = new SlotPool(4);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PoolHolder;
    }

    @Override
    public final int hashCode() {
        return PoolHolder.class.hashCode();
    }
}
