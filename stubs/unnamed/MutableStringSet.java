package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Stand-in for the Compose runtime's SnapshotStateSet of strings (mutableStateSetOf; part of the
 * Compose stand-in): a set whose reads during a composition pass are recorded like a state's, and
 * whose changes run those readers again. The media screen keeps its selected ids in one.
 */
public class MutableStringSet extends AbstractSet<String> {
    private final LinkedHashSet<String> items = new LinkedHashSet<>();
    /** Read on every access and given a new value on every change, so readers are told. */
    private final ObservableState revision = new ObservableState(0L);
    private long changes;

    private void changed() {
        revision.setValue(++changes);
    }

    @Override
    public Iterator<String> iterator() {
        revision.getValue();
        Iterator<String> it = items.iterator();
        return new Iterator<String>() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public String next() {
                return it.next();
            }

            public void remove() {
                it.remove();
                changed();
            }
        };
    }

    @Override
    public int size() {
        revision.getValue();
        return items.size();
    }

    @Override
    public boolean add(String item) {
        boolean added = items.add(item);
        if (added) {
            changed();
        }
        return added;
    }
}
