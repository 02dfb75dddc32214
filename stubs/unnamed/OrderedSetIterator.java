package unnamed;

import java.util.Iterator;
import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 * Stand-in for kotlinx.collections.immutable's PersistentOrderedSetIterator: walks a persistent
 * ordered set from its first element along each element's next link, size elements in all.
 */
public final class OrderedSetIterator implements Iterator<Object> {
    private final OrderedLinksMap map;
    private Object nextElement;
    private int index;

    public OrderedSetIterator(Object firstElement, OrderedLinksMap map) {
        this.nextElement = firstElement;
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return index < map.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element = nextElement;
        index++;
        OrderedLinks links = map.get(element);
        if (links == null) {
            throw new ConcurrentModificationException("Hash code of an element (" + element + ") has changed after it was added to the persistent set.");
        }
        nextElement = links.next;
        return element;
    }
}
