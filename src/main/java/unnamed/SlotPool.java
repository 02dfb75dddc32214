package unnamed;

/**
 * A pool of a fixed number of slots (PoolHolder holds one of 4; its library can't be told and no
 * file takes from or gives back to it).
 */
public final class SlotPool {
    /** The slot count PoolHolder's pool is made with. */
    public static final int size = 4;

    public final Object[] slots;

    public SlotPool(int capacity) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("The pool size must be > 0");
        }
        this.slots = new Object[capacity];
    }
}
