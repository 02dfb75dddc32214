package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the media library's NalUnitTargetBuffer under its obfuscated name (Mpeg2VideoReader
 * keeps its user data in one): collects the bytes of one kind of unit, from its start code to the
 * next. d is the unit's data (starting with 00 00 01), e its length; d(type) starts a unit of
 * that type, a(...) appends, b(discard) ends it and c() resets.
 */
public final class kd3 {
    public final int targetType;
    public boolean isFilling;
    public boolean isCompleted;
    public byte[] d;
    public int e;

    public kd3(int targetType) {
        this.targetType = targetType;
        this.d = new byte[128 + 3];
        this.d[2] = 1;
    }

    /** reset: drops the unit being collected. */
    public void c() {
        isFilling = false;
        isCompleted = false;
    }

    /** startNalUnit: begins collecting when type is the target type. */
    public void d(int type) {
        if (isFilling) {
            throw new IllegalStateException("a unit is already being collected");
        }
        isFilling = type == targetType;
        if (isFilling) {
            // The 00 00 01 prefix stays in front.
            e = 3;
            isCompleted = false;
        }
    }

    /** appendToNalUnit: the bytes from offset to limit join the unit being collected. */
    public void a(byte[] data, int offset, int limit) {
        if (!isFilling) {
            return;
        }
        int length = limit - offset;
        if (d.length < e + length) {
            d = Arrays.copyOf(d, (e + length) * 2);
        }
        System.arraycopy(data, offset, d, e, length);
        e += length;
    }

    /**
     * endNalUnit: ends the unit, dropping the last discardPadding bytes (the part of the next
     * start code already appended); true when a unit of the target type was completed.
     */
    public boolean b(int discardPadding) {
        if (!isFilling) {
            return false;
        }
        e -= discardPadding;
        isFilling = false;
        isCompleted = true;
        return true;
    }
}
