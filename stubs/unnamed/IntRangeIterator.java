/*
 * Unlike Kotlin's iterator, flags are public and writable; only hasNext drives iteration, hasMore
 * and Y mirror it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/* Stand-in for kotlin.ranges.IntProgressionIterator; hasNext, hasMore and Y are the same flag (callers use each name). */
public final class IntRangeIterator implements Iterator<Integer> {
    private final int last;
    private int next;
    public boolean hasNext;
    public boolean hasMore;
    public boolean Y;

    public IntRangeIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasNext = first <= last;
        this.hasMore = this.hasNext;
        this.Y = this.hasNext;
    }

    public int nextInt() {
        if (!this.hasNext) {
            throw new NoSuchElementException();
        }
        int value = this.next;
        if (value == this.last) {
            this.hasNext = false;
        } else {
            this.next = value + 1;
        }
        this.hasMore = this.hasNext;
        this.Y = this.hasNext;
        return value;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
