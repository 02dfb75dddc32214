package unnamed;

import java.util.Arrays;

/**
 * Stand-in for androidx.collection's MutableObjectList (part of the Compose stand-in), with the
 * fields its decompiled callers read: content (the backing array) and size.
 */
public class ItemList {
    public Object[] content;
    public int size;

    public ItemList() {
        this(16);
    }

    public ItemList(int initialCapacity) {
        // Negative capacity becomes empty here; androidx would fail allocating it.
        content = new Object[Math.max(initialCapacity, 0)];
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    public Object first() {
        if (size == 0) {
            throw new java.util.NoSuchElementException("ObjectList is empty.");
        }
        return content[0];
    }

    public boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(4, size * 3 / 2 + 1));
        }
        content[size++] = element;
        return true;
    }

    /**
     * Returns nothing, unlike androidx's addAll, which returns whether the list changed.
     */
    public void addAll(ItemList other) {
        for (int i = 0; i < other.size; i++) {
            add(other.content[i]);
        }
    }

    public Object removeAt(int index) {
        Object removed = get(index);
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}
