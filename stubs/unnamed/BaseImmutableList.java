package unnamed;

import com.google.common.collect.UnmodifiableListIterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for Guava's AbstractIndexedListIterator (com.google.common.collect), the base the
 * app's array iterator (ImmutableArrayList) extends: a read-only ListIterator over the indices
 * 0..size-1, starting at position, that reads each element through get(index). The package-private
 * Guava class is not served; its served base UnmodifiableListIterator refuses add, set and remove.
 */
public abstract class BaseImmutableList extends UnmodifiableListIterator<Object> {
    private final int size;
    private int position;

    protected BaseImmutableList(int size, int position) {
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException("position " + position + " of size " + size);
        }
        this.size = size;
        this.position = position;
    }

    protected abstract Object get(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
