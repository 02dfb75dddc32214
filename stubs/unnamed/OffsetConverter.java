package unnamed;

/**
 * Stand-in for Compose animation's Offset.VectorConverter (part of the Compose stand-in): an
 * Offset (OffsetValue) as a 2D vector (x, y) and back.
 */
public final class OffsetConverter {
    public static final OffsetConverter INSTANCE = new OffsetConverter();

    private OffsetConverter() {
    }

    public MotionVector toVector(OffsetValue offset) {
        return new MotionVector(new float[] {Angle.x(offset.packed), Angle.y(offset.packed)});
    }

    public OffsetValue fromVector(MotionVector vector) {
        return new OffsetValue(Angle.pack(vector.values[0], vector.values[1]));
    }
}
