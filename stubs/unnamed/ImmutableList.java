/*
 * Collects elements in an ArrayList until build() is called; afterwards add, set and remove throw
 * UnsupportedOperationException, while get and size keep working.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/*
 * Stand-in for kotlin.collections.builders.ListBuilder (buildList): a list that takes adds until
 * it is built, and is read-only afterwards.
 */
public final class ImmutableList extends AbstractList<Object> implements java.util.RandomAccess {
    private final ArrayList<Object> items = new ArrayList<>();
    private boolean built;

    public ImmutableList build() {
        this.built = true;
        return this;
    }

    private void checkWritable() {
        if (this.built) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public void add(int index, Object element) {
        checkWritable();
        this.items.add(index, element);
        this.modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        checkWritable();
        return this.items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        checkWritable();
        this.modCount++;
        return this.items.remove(index);
    }
}
