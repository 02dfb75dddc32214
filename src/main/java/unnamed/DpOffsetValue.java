/*
 * Holds a two-float offset packed into one long, with x in the high 32 bits and y in the low 32
 * bits. Equality and hashing use the raw long, and toString formats both floats.
 */
package unnamed;

public final class DpOffsetValue {
    public final long packedOffset;

    public DpOffsetValue(long packedOffset) {
        this.packedOffset = packedOffset;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof DpOffsetValue) && this.packedOffset == ((DpOffsetValue) obj).packedOffset;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedOffset);
    }

    public final String toString() {
        long packed = this.packedOffset;
        // This one packed value prints as the unspecified marker instead of coordinates.
        if (packed == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        return TextJoiner.join("(", ZoomSpec.format(Float.intBitsToFloat((int) (packed >> 32))), ", ", ZoomSpec.format(Float.intBitsToFloat((int) (packed & 4294967295L))), ")");
    }
}
