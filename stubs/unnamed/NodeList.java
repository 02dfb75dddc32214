package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Compose runtime's MutableVector (part of the Compose stand-in): a growable array
 * whose backing array (content) and element count (size) callers read directly.
 */
public final class NodeList {
    public Object[] content;
    public int size;

    /** MutableVector(arrayOfNulls(capacity), 0): starts empty on the given array. */
    public NodeList(Object[] content) {
        this.content = content;
        this.size = 0;
    }

    public boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
        return true;
    }

    public Object removeAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
