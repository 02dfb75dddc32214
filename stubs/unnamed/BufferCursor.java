package unnamed;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Okio's Buffer (the part its callers use): a byte queue kept in a circular list of
 * 8192-byte segments (head is the first, size the count of unread bytes). writeInt puts the
 * value's low byte (Okio's writeByte under the callers' name), writeString its UTF-8 bytes;
 * toByteArray(n), readUtf8 and skip take bytes off the front; writableSegment gives the tail
 * segment with room to write, as Okio's sources fill it.
 */
public class BufferCursor {
    public BufferSegment head;
    public long size;

    /** The tail segment with at least minimumCapacity bytes of room, linked in if needed. */
    public BufferSegment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > BufferSegment.SIZE) {
            throw new IllegalArgumentException("unexpected capacity");
        }
        if (head == null) {
            BufferSegment segment = BufferPool.take();
            head = segment;
            segment.prev = segment;
            segment.next = segment;
            return segment;
        }
        BufferSegment tail = head.prev;
        if (tail.limit + minimumCapacity > BufferSegment.SIZE) {
            tail = tail.push(BufferPool.take());
        }
        return tail;
    }

    public boolean exhausted() {
        return size == 0;
    }

    public BufferCursor writeInt(int value) {
        BufferSegment tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) value;
        size++;
        return this;
    }

    public BufferCursor write(byte[] bytes) {
        int offset = 0;
        while (offset < bytes.length) {
            BufferSegment tail = writableSegment(1);
            int n = Math.min(bytes.length - offset, BufferSegment.SIZE - tail.limit);
            System.arraycopy(bytes, offset, tail.data, tail.limit, n);
            tail.limit += n;
            offset += n;
        }
        size += bytes.length;
        return this;
    }

    public BufferCursor writeString(String text) {
        return write(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Takes byteCount bytes off the front into a new array. */
    public byte[] toByteArray(long byteCount) throws EOFException {
        if (byteCount < 0 || byteCount > size) {
            throw new EOFException();
        }
        byte[] out = new byte[(int) byteCount];
        int offset = 0;
        while (offset < out.length) {
            BufferSegment segment = head;
            int n = Math.min(out.length - offset, segment.limit - segment.pos);
            System.arraycopy(segment.data, segment.pos, out, offset, n);
            offset += n;
            consumeFromHead(n);
        }
        return out;
    }

    public String readUtf8() {
        try {
            return new String(toByteArray(size), StandardCharsets.UTF_8);
        } catch (EOFException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Drops byteCount bytes from the front. */
    public void skip(long byteCount) throws EOFException {
        while (byteCount > 0) {
            if (head == null) {
                throw new EOFException();
            }
            int n = (int) Math.min(byteCount, head.limit - head.pos);
            consumeFromHead(n);
            byteCount -= n;
        }
    }

    private void consumeFromHead(int n) {
        BufferSegment segment = head;
        segment.pos += n;
        size -= n;
        if (segment.pos == segment.limit) {
            head = segment.pop();
            BufferPool.recycle(segment);
        }
    }
}
