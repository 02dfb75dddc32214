package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for kotlinx.collections.immutable's PersistentList as a snapshot state list keeps it
 * (part of the Compose stand-in): an unchangeable copy of the list's elements at one moment;
 * a() is its size.
 */
public final class v1 extends AbstractList<Object> {
    static final v1 EMPTY = new v1(new ArrayList<>());
    private final List<Object> elements;

    v1(Collection<?> elements) {
        this.elements = new ArrayList<>(elements);
    }

    public int a() {
        return elements.size();
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }
}
