package unnamed;

import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/*
 * Stand-in for the list iterator of kotlin's reversed list view (asReversed) under its obfuscated
 * name: a ListIterator over the view from a start position, going through the view's own get, set,
 * add and remove (which map indexes onto the backing list in reverse).
 */
public final class u74 implements ListIterator {
    private final List list;
    private int cursor;
    private int lastReturned = -1;

    public u74(List list, int index) {
        ArrayUtils.s0(index, list);
        this.list = list;
        this.cursor = index;
    }

    @Override
    public boolean hasNext() {
        return cursor < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        lastReturned = cursor;
        return list.get(cursor++);
    }

    @Override
    public boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        lastReturned = --cursor;
        return list.get(cursor);
    }

    @Override
    public int nextIndex() {
        return cursor;
    }

    @Override
    public int previousIndex() {
        return cursor - 1;
    }

    @Override
    public void remove() {
        if (lastReturned < 0) throw new IllegalStateException();
        list.remove(lastReturned);
        if (lastReturned < cursor) cursor--;
        lastReturned = -1;
    }

    @Override
    public void set(Object element) {
        if (lastReturned < 0) throw new IllegalStateException();
        if (lastReturned >= list.size()) throw new ConcurrentModificationException();
        list.set(lastReturned, element);
    }

    @Override
    public void add(Object element) {
        list.add(cursor++, element);
        lastReturned = -1;
    }
}
