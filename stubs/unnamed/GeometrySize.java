package unnamed;

/**
 * Stand-in for Compose's Size (androidx.compose.ui.geometry.Size) boxed: width in the high and
 * height in the low 32 bits of packedValue, as floats; Size.Unspecified is both halves NaN.
 * (PackedSize is Compose's IntSize.)
 */
public final class GeometrySize {
    public final long packedValue;

    public GeometrySize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
