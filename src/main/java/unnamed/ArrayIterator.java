/*
 * Walks a flat array that stores entries as adjacent slots, moving index forward by two on every
 * call, with kind choosing what next returns.
 */
package unnamed;

/**
 * Iterator for an array
 */
public final class ArrayIterator extends ReadOnlyArrayIterator {
    public final byte kind;

    public ArrayIterator(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object next() {
        // With index 4, kind 0 yields a pair of elements[4] and elements[5], kind 1 yields
        // elements[4], and any other kind yields elements[5]; each moves index to 6.
        switch (kind) {
            case 0:
                int i = index;
                index = i + 2;
                return new IndexedPair(elements[i], elements[i + 1], (byte) 0);
            case 1:
                int i2 = index;
                index = (i2 + 2);
                return elements[i2];
            default:
                int i3 = index;
                index = (i3 + 2);
                return elements[i3 + 1];
        }
    }
}
