package unnamed;

/**
 * Stand-in for CameraX's DynamicRange: an encoding (1 SDR, 2 HDR unspecified, 3 HLG, 4 HDR10,
 * 5 HDR10+, 6 Dolby Vision, 0 unspecified) with a bit depth (8, 10, or 0 unspecified).
 */
public final class DynamicRange {
    public static final DynamicRange SDR = new DynamicRange(1, 8);

    public final int encoding;
    public final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DynamicRange)) {
            return false;
        }
        DynamicRange range = (DynamicRange) other;
        return encoding == range.encoding && bitDepth == range.bitDepth;
    }

    @Override
    public int hashCode() {
        return encoding * 31 + bitDepth;
    }

    @Override
    public String toString() {
        return "DynamicRange@" + Integer.toHexString(System.identityHashCode(this)) + "{encoding=" + encoding + ", bitDepth=" + bitDepth + "}";
    }
}
