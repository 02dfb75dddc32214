package unnamed;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * Stand-in for protobuf-lite's ProtobufArrayList: an array-backed repeated field that is
 * mutable until made immutable; copyWithCapacity gives a mutable copy.
 */
public final class ArrayFieldList extends AbstractList implements FieldList {
    public static final ArrayFieldList EMPTY = new ArrayFieldList(new Object[0], 0, false);

    public Object[] array;
    public int size;
    public boolean mutable;

    public ArrayFieldList(Object[] array, int size, boolean mutable) {
        this.array = array;
        this.size = size;
        this.mutable = mutable;
    }

    public ArrayFieldList copyWithCapacity(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new ArrayFieldList(Arrays.copyOf(array, capacity), size, true);
    }

    public void makeImmutable() {
        mutable = false;
    }

    private void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == array.length) {
            array = Arrays.copyOf(array, Math.max(10, size * 3 / 2 + 1));
        }
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = element;
        size++;
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        Object old = get(index);
        array[index] = element;
        return old;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        Object old = get(index);
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        array[--size] = null;
        modCount++;
        return old;
    }
}
