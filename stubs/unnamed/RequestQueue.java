package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Stand-in for the Compose runtime's SnapshotStateList (mutableStateListOf; part of the Compose
 * stand-in): a list whose reads during a composition pass are recorded like a state's, and whose
 * changes run those readers again. The media screen keeps its route back stack and its picked
 * items in two of them.
 */
public class RequestQueue extends AbstractList<Object> implements RandomAccess {
    private final ArrayList<Object> items = new ArrayList<>();
    /** Read on every access and given a new value on every change, so readers are told. */
    private final ObservableState revision = new ObservableState(0L);
    private long changes;

    private void read() {
        revision.getValue();
    }

    private void changed() {
        modCount++;
        revision.setValue(++changes);
    }

    @Override
    public Object get(int index) {
        read();
        return items.get(index);
    }

    @Override
    public int size() {
        read();
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object old = items.set(index, element);
        changed();
        return old;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        changed();
    }

    @Override
    public Object remove(int index) {
        Object old = items.remove(index);
        changed();
        return old;
    }

    @Override
    public void clear() {
        if (!items.isEmpty()) {
            items.clear();
            changed();
        }
    }
}
