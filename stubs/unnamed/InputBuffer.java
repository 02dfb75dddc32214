package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for the input buffer a MediaEncoder queues: the data and the range of it that holds
 * the sample.
 */
public final class InputBuffer {
    public final ByteBuffer data;
    public final int offset;
    public final int size;

    public InputBuffer(ByteBuffer data, int offset, int size) {
        this.data = data;
        this.offset = offset;
        this.size = size;
    }
}
