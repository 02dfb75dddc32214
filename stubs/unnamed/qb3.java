package unnamed;

/**
 * Stand-in for a growable list of ints (Compose collection's MutableIntList): made empty, with
 * an initial capacity.
 */
public final class qb3 {
    public int[] content;
    public int size;

    public qb3() {
        this(16);
    }

    public qb3(int initialCapacity) {
        this.content = new int[initialCapacity];
    }
}
