/*
 * Ring buffer where head indexes the first element and positions wrap modulo the array length;
 * unlike Kotlin's ArrayDeque, this stub is no MutableList, so it has no indexed get or iteration.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Stand-in for kotlin.collections.ArrayDeque as the decompiled callers use it, reading its size
 * field directly: a growable ring buffer with adds and removes at both ends.
 */
public final class ValueDeque {
    private Object[] items = new Object[8];
    private int head;
    public int size;

    public void addLast(Object value) {
        grow();
        items[(head + size) % items.length] = value;
        size++;
    }

    public void addFirst(Object value) {
        grow();
        head = (head - 1 + items.length) % items.length;
        items[head] = value;
        size++;
    }

    public Object first() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return items[head];
    }

    public Object last() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return items[(head + size - 1) % items.length];
    }

    public Object removeFirst() {
        Object value = first();
        items[head] = null;
        head = (head + 1) % items.length;
        size--;
        return value;
    }

    public Object removeLast() {
        Object value = last();
        items[(head + size - 1) % items.length] = null;
        size--;
        return value;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        for (int i = 0; i < size; i++) {
            items[(head + i) % items.length] = null;
        }
        head = 0;
        size = 0;
    }

    private void grow() {
        if (size < items.length) {
            return;
        }
        Object[] bigger = new Object[items.length * 2];
        for (int i = 0; i < size; i++) {
            bigger[i] = items[(head + i) % items.length];
        }
        items = bigger;
        head = 0;
    }
}
