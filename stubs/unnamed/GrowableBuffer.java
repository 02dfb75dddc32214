package unnamed;

import java.util.Arrays;

/* A growable array of objects (Compose runtime's Stack/ArrayList backing): push, pop, peek, size. */
public final class GrowableBuffer {
    public Object[] items;
    public int size;

    public GrowableBuffer(int capacity) {
        items = new Object[Math.max(1, capacity)];
    }

    public void push(Object item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = item;
    }

    public Object pop() {
        Object item = items[--size];
        items[size] = null;
        return item;
    }

    public Object peek() {
        return items[size - 1];
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
