package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * Stand-in for the ArraySet iterator AppCompat walks its live delegates with: the elements of the
 * given set (weak references), in order.
 */
public final class ReferenceIterator implements Iterator<Object> {
    private final Iterator<?> elements;

    public ReferenceIterator(Collection<?> set) {
        this.elements = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public Object next() {
        return elements.next();
    }

    @Override
    public void remove() {
        elements.remove();
    }
}
