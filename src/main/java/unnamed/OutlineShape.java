/*
 * Builds rectangular outlines for a packed size: either the plain bounds, or the bounds widened on
 * one axis by a density-scaled 30 units. The two shared instances cover the two widened cases.
 */
package unnamed;

public final class OutlineShape
implements ShapeData {
    public static final OutlineShape VERTICAL_OUTLINE;
    public static final OutlineShape HORIZONTAL_OUTLINE;
    public final byte kind;

    public OutlineShape(byte by) {
        this.kind = by;
    }

    static {
        VERTICAL_OUTLINE = new OutlineShape((byte)0);
        HORIZONTAL_OUTLINE = new OutlineShape((byte)1);
    }

    @Override
    public final uo1 createOutline(long l, PopupAlignment popupAlignment, nz0 density) {
        // The size packs the width as float bits in the high 32 bits and the height in the low 32
        // bits.
        switch (this.kind) {
            case 0: {
                // If r0 turns 30 into 60 px, a 100 by 40 size yields the rectangle (0, -60, 100,
                // 100): the height grows at both top and bottom while the width is unchanged.
                float f = density.r0(30.0f);
                return new RectOutline(new RectF2(0.0f, -f, Float.intBitsToFloat((int) (l >> 32)),
                        Float.intBitsToFloat((int) (l & 0xFFFFFFFFL)) + f));
            }
            case 1: {
                float f = density.r0(30.0f);
                return new RectOutline(new RectF2(-f, 0.0f, Float.intBitsToFloat((int) (l >> 32)) + f,
                        Float.intBitsToFloat((int) (l & 0xFFFFFFFFL))));
            }
            default:
                // Any other kind, including 2, returns the plain rectangle from the origin to the
                // size.
                return new RectOutline(PointUtils.zeroTo(0L, l));
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            // Only kind 2 has a custom name; the two shared instances fall back to
            // Object.toString.
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
