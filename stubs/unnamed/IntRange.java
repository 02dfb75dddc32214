/*
 * Unlike Kotlin's IntRange, defines no equals, so same-bounds ranges compare unequal.
 */
package unnamed;

import java.util.Iterator;

/* Stand-in for kotlin.ranges.IntRange: first..last, both included, stepping by one. */
public final class IntRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return this.first > this.last;
    }

    public boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntRangeIterator(this.first, this.last);
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }
}
