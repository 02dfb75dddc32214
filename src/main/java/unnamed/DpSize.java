/*
 * Immutable size that packs two 32-bit floats into one long. Equality and hashing use the raw
 * bits, and the text form prints the high half before the low half.
 */
package unnamed;

public final class DpSize {
    public final long packedValue;

    public DpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float unpackLowFloat(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static final float unpackHighFloat(long packed) {
        // The arithmetic shift sign-extends, but the int cast keeps only the original upper 32
        // bits, so the sign fill never reaches the float.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DpSize) {
            // Raw bits are compared, so halves of 0.0 and -0.0 count as different, while identical
            // NaN patterns count as equal.
            return this.packedValue == ((DpSize) other).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        // Both packed halves are NaN: the unspecified size
        if (this.packedValue == 9205357640488583168L) {
            return "DpSize.Unspecified";
        }
        StringBuilder sb = new StringBuilder();
        // Gives text such as the upper half, then " x ", then the lower half, each formatted by
        // ZoomSpec.format.
        sb.append(ZoomSpec.format(unpackHighFloat(this.packedValue)));
        sb.append(" x ");
        sb.append(ZoomSpec.format(unpackLowFloat(this.packedValue)));
        return sb.toString();
    }
}
