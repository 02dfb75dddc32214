package unnamed;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for Okio's Buffer (the part its callers use): a growable byte queue. writeInt puts the
 * value's low byte (Okio's writeByte under the callers' name), writeString its UTF-8 bytes;
 * position is the count of unread bytes; toByteArray(n) and readUtf8 take bytes off the front.
 */
public final class BufferCursor {
    private byte[] data = new byte[64];
    private int head;
    public long position;

    private void ensure(int more) {
        int end = head + (int) position;
        if (end + more > data.length) {
            byte[] next = new byte[Math.max(data.length * 2, (int) position + more + 64)];
            System.arraycopy(data, head, next, 0, (int) position);
            data = next;
            head = 0;
        }
    }

    public BufferCursor writeInt(int value) {
        ensure(1);
        data[head + (int) position] = (byte) value;
        position++;
        return this;
    }

    public BufferCursor write(byte[] bytes) {
        ensure(bytes.length);
        System.arraycopy(bytes, 0, data, head + (int) position, bytes.length);
        position += bytes.length;
        return this;
    }

    public BufferCursor writeString(String text) {
        return write(text.getBytes(StandardCharsets.UTF_8));
    }

    public byte[] toByteArray(long byteCount) throws EOFException {
        if (byteCount < 0 || byteCount > position) {
            throw new EOFException();
        }
        byte[] out = Arrays.copyOfRange(data, head, head + (int) byteCount);
        head += (int) byteCount;
        position -= byteCount;
        return out;
    }

    public String readUtf8() {
        String text = new String(data, head, (int) position, StandardCharsets.UTF_8);
        head += (int) position;
        position = 0;
        return text;
    }
}
