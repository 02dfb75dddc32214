/*
 * Immutable rounded rectangle made of four float edges and four corner radii, each radius packing
 * its x and y float bits into one long. equals and hashCode cover all eight fields, with radii
 * compared through CloseHelper.C. toString picks one of three layouts depending on whether the
 * corners and the radius's x and y agree.
 */
package unnamed;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * toString reads the x radius from the high 32 bits and the y radius from the low 32 bits.
     */
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    static {
        new RoundRect(0.0f, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, 0L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundRect)) {
            return false;
        }
        RoundRect roundRect = (RoundRect) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.left, roundRect.left) == 0 && Float.compare(this.top, roundRect.top) == 0 && Float.compare(this.right, roundRect.right) == 0 && Float.compare(this.bottom, roundRect.bottom) == 0 && CloseHelper.C(this.topLeftRadius, roundRect.topLeftRadius) && CloseHelper.C(this.topRightRadius, roundRect.topRightRadius) && CloseHelper.C(this.bottomRightRadius, roundRect.bottomRightRadius) && CloseHelper.C(this.bottomLeftRadius, roundRect.bottomLeftRadius);
    }

    @Override
    public final int hashCode() {
        // Starts from Float.hashCode(left) * 31 and folds in top, right and bottom with
        // StringFormatter.c, then the first three radii with StringFormatter.g.
        // Long.hashCode(bottomLeftRadius) is added last.
        return Long.hashCode(this.bottomLeftRadius) + StringFormatter.g(this.bottomRightRadius, StringFormatter.g(this.topRightRadius, StringFormatter.g(this.topLeftRadius, StringFormatter.c(this.bottom, StringFormatter.c(this.right, StringFormatter.c(this.top, Float.hashCode(this.left) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String leftText = UiHelpers.Z(this.left);
        String topText = UiHelpers.Z(this.top);
        String rightText = UiHelpers.Z(this.right);
        String bottomText = UiHelpers.Z(this.bottom);
        long topLeft = this.topLeftRadius;
        boolean sameTopRadii = CloseHelper.C(topLeft, this.topRightRadius);
        long bottomRight = this.bottomRightRadius;
        long bottomLeft = this.bottomLeftRadius;
        // Uniform corners are tested pairwise along the chain topLeft, topRight, bottomRight,
        // bottomLeft through CloseHelper.C.
        if (sameTopRadii && CloseHelper.C(this.topRightRadius, bottomRight) && CloseHelper.C(bottomRight, bottomLeft)) {
            // All corners share one radius; x and y are packed as float bits in the long
            float radiusX = Float.intBitsToFloat((int) (topLeft >> 32));
            // The mask keeps only the low 32 bits, where the y radius is stored.
            int radiusYBits = (int) (topLeft & 4294967295L);
            // Uses ==, so NaN radii always fall to the x/y form and 0.0f equals -0.0f. Equal x and
            // y of 4.0f print as radius=, while 4.0f and 2.0f print as x= and y=.
            if (radiusX == Float.intBitsToFloat(radiusYBits)) {
                return "RoundRect(rect=" + leftText + ", " + topText + ", " + rightText + ", " + bottomText + ", radius=" + UiHelpers.Z(Float.intBitsToFloat((int) (topLeft >> 32))) + ")";
            }
            return "RoundRect(rect=" + leftText + ", " + topText + ", " + rightText + ", " + bottomText + ", x=" + UiHelpers.Z(Float.intBitsToFloat((int) (topLeft >> 32))) + ", y=" + UiHelpers.Z(Float.intBitsToFloat(radiusYBits)) + ")";
        }
        // Corners that differ are each formatted with CloseHelper.b0 and printed under their own
        // names.
        String topLeftText = CloseHelper.b0(topLeft);
        String topRightText = CloseHelper.b0(this.topRightRadius);
        String bottomRightText = CloseHelper.b0(bottomRight);
        String bottomLeftText = CloseHelper.b0(bottomLeft);
        return "RoundRect(rect=" + leftText + ", " + topText + ", " + rightText + ", " + bottomText + ", topLeft=" + topLeftText + ", topRight=" + topRightText + ", " + ("bottomRight=" + bottomRightText + ", bottomLeft=" + bottomLeftText) + ")";
    }
}
