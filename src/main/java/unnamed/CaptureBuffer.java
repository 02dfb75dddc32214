/*
 * Holds capture state: a growable byte buffer that is filled only while capturing is set, a facing
 * value, and an int field. That int field serves as the write offset in appendBytes and as the
 * sensor angle in getOrientedSize.
 */
package unnamed;

import android.util.Size;

import java.io.Serializable;
import java.util.Arrays;

public final class CaptureBuffer {
    public static final byte[] NAL = {0, 0, 1};
    public int sensorOrientation;
    public int facing;
    public boolean capturing;
    public Serializable buffer;

    /**
     * Copies src[start, end) to the buffer at the current offset and advances the offset. When the
     * data does not fit, the buffer grows to twice the needed size: offset 10, 8 bytes, capacity
     * 16 grows to 36. The buffer must already hold a byte[].
     */
    public final void appendBytes(byte[] src, int start, int end) {
        if (!this.capturing) return;
        int length = end - start;
        byte[] buf = (byte[]) this.buffer;
        if (buf.length < this.sensorOrientation + length) {
            buf = Arrays.copyOf(buf, (this.sensorOrientation + length) << 1);
            this.buffer = buf;
        }
        System.arraycopy(src, start, buf, this.sensorOrientation, length);
        this.sensorOrientation += length;
    }

    /**
     * Returns the configured size, swapping width and height when the rotation relative to the
     * sensor is 90 or 270; a facing of 1 sets the helper's flag. A missing size is returned as
     * null.
     */
    public final Size getOrientedSize(OutputConfig info) {
        int rotation = info.getRotation();
        Size size = (Size) info.retrieve(OutputConfig.SIZE_OPTION, null);
        int facing = this.facing;
        int sensor = this.sensorOrientation;
        if (size != null) {
            int rot = ChannelFactory.relativeRotation(ChannelFactory.toDegrees(rotation), sensor, facing == 1);
            return (rot == 90 || rot == 270) ? new Size(size.getHeight(), size.getWidth()) : size;
        }
        return size;
    }
}
