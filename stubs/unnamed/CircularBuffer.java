package unnamed;

/**
 * Stand-in for Kotlin's RingBuffer as CircularBufferIterator reads it: the elements array, its
 * capacity, the index of the first element and the element count.
 */
public final class CircularBuffer {
    public final Object[] elements;
    public final int capacity;
    public int head;
    public int size;

    public CircularBuffer(int capacity) {
        this.capacity = capacity;
        this.elements = new Object[capacity];
    }
}
