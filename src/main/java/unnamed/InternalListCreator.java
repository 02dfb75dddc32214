/*
 * Backs a list with an ArrayList that takes inserts, replacements and removals until freeze sets
 * the built flag. After that, each of these throws UnsupportedOperationException, while get and
 * size still read.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * A list filled by one builder and then frozen by ListBuilders.build: after that it is read-only.
 */
public final class InternalListCreator extends AbstractList<Object> {
    private final ArrayList<Object> items = new ArrayList<>();
    private boolean built;

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        checkOpen();
        items.add(index, element);
        // Counting this structural change lets AbstractList's iterators fail fast if the list
        // changes while they run.
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        checkOpen();
        return items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        checkOpen();
        modCount++;
        return items.remove(index);
    }

    InternalListCreator freeze() {
        // Freezing is one-way: nothing clears built.
        built = true;
        return this;
    }

    private void checkOpen() {
        if (built) {
            throw new UnsupportedOperationException("The list was built and is read-only");
        }
    }
}
