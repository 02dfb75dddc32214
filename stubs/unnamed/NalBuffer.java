package unnamed;

import java.util.Arrays;

/*
 * Stands in for the media library's NalUnitTargetBuffer (readable names; kd3 is the same buffer
 * as Mpeg2VideoReader names it): collects the bytes of one type of NAL unit, from its start code
 * to the next. data starts with the 00 00 01 prefix and holds length bytes; complete is set once
 * a unit of the type has ended.
 */
public final class NalBuffer {
    private final int targetType;
    private boolean filling;
    public boolean complete;
    public byte[] data;
    public int length;

    public NalBuffer(int targetType) {
        this.targetType = targetType;
        this.data = new byte[128 + 3];
        this.data[2] = 1;
    }

    /** Drops the unit being collected. */
    public void reset() {
        filling = false;
        complete = false;
    }

    /** A unit of type starts: collected when it is the target type. */
    public void startNal(int type) {
        if (filling) {
            throw new IllegalStateException("a unit is already being collected");
        }
        filling = type == targetType;
        if (filling) {
            length = 3;
            complete = false;
        }
    }

    /** The bytes from offset to limit join the unit being collected. */
    public void appendBytes(byte[] bytes, int offset, int limit) {
        if (!filling) {
            return;
        }
        int count = limit - offset;
        if (data.length < length + count) {
            data = Arrays.copyOf(data, (length + count) * 2);
        }
        System.arraycopy(bytes, offset, data, length, count);
        length += count;
    }

    /**
     * Ends the unit, dropping the last discardPadding bytes (the part of the next start code
     * already appended); true when a unit of the target type was completed.
     */
    public boolean endNal(int discardPadding) {
        if (!filling) {
            return false;
        }
        length -= discardPadding;
        filling = false;
        complete = true;
        return true;
    }
}
