/*
 * Iterates a CircularBuffer from its head for exactly size elements, wrapping the read index at
 * capacity.
 */
package unnamed;

public final class CircularBufferIterator extends AbstractIterator {
    public final CircularBuffer buffer;

    public int nextIndex;

    public int remaining;

    public CircularBufferIterator(CircularBuffer circularBuffer) {
        this.buffer = circularBuffer;
        // The element count is taken once here, so the iteration length is the buffer's size at
        // construction.
        this.remaining = circularBuffer.size;
        this.nextIndex = circularBuffer.head;
    }

    @Override
    public final void computeNext() {
        int i = this.remaining;
        if (i == 0) {
            // State 2 marks the end of iteration once the captured count reaches zero.
            this.state = 2;
            return;
        }
        CircularBuffer circularBuffer = this.buffer;
        Object[] objArr = circularBuffer.elements;
        int i0 = this.nextIndex;
        this.nextValue = objArr[i0];
        this.state = 1;
        // Wraps past the array end; e.g. capacity 4, head 3 and size 2 read index 3, then index 0.
        this.nextIndex = (i0 + 1) % circularBuffer.capacity;
        this.remaining = i - 1;
    }
}
