package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * Stand-in for the Compose runtime's SnapshotStateList (mutableStateListOf; part of the Compose
 * stand-in): a list whose contents are an observable immutable copy (v1), replaced on every
 * change, so a composition that read it (j5.z) runs again when it changes. The navigation display
 * keeps the overlay scenes it still shows in one.
 */
public final class sm4 extends AbstractList<Object> {
    /** What j5.z reads: c is the list's contents at that moment. */
    public static final class Record {
        public final v1 c;

        Record(v1 c) {
            this.c = c;
        }
    }

    private final ObservableState record = new ObservableState(new Record(v1.EMPTY));

    public Record readRecord() {
        return (Record) record.getValue();
    }

    private v1 current() {
        return readRecord().c;
    }

    private void replace(ArrayList<Object> elements) {
        record.setValue(new Record(new v1(elements)));
    }

    @Override
    public Object get(int index) {
        return current().get(index);
    }

    @Override
    public int size() {
        return current().size();
    }

    @Override
    public void add(int index, Object element) {
        ArrayList<Object> copy = new ArrayList<>(current());
        copy.add(index, element);
        replace(copy);
    }

    @Override
    public Object set(int index, Object element) {
        ArrayList<Object> copy = new ArrayList<>(current());
        Object old = copy.set(index, element);
        replace(copy);
        return old;
    }

    @Override
    public Object remove(int index) {
        ArrayList<Object> copy = new ArrayList<>(current());
        Object old = copy.remove(index);
        replace(copy);
        return old;
    }

    @Override
    public void clear() {
        if (!current().isEmpty()) {
            replace(new ArrayList<>());
        }
    }
}
