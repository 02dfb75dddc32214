package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Stand-in for Guava's ImmutableList (com.google.common.collect.ImmutableList), which is not on
 * the app's class path: a read-only list over its own copy of the elements, nulls refused. j() is
 * builder(), k(collection) is copyOf(collection); equality and hash are the List contract's.
 */
public class d42 extends AbstractList<Object> implements RandomAccess {
    private final Object[] elements;

    d42(Object[] elements) {
        for (Object element : elements) {
            if (element == null) {
                throw new NullPointerException("null element in an immutable list");
            }
        }
        this.elements = elements;
    }

    public static ImmutableListBuilder j() {
        return new ImmutableListBuilder();
    }

    public static d42 k(Collection<?> collection) {
        if (collection instanceof d42) {
            return (d42) collection;
        }
        return new d42(collection.toArray());
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
