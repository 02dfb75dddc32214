package unnamed;

/*
 * Stand-in for Compose's geometry Rect: an immutable rectangle of float edges, in pixels. e is
 * the empty rectangle at the origin (Rect.Zero).
 */
public final class RectF2 {
    /** Rect.Zero. */
    public static final RectF2 EMPTY = new RectF2(0f, 0f, 0f, 0f);
    public static final RectF2 e = new RectF2(0.0f, 0.0f, 0.0f, 0.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectF2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    /* This rectangle moved by (dx, dy). */
    /** translate(Offset): the offset packed as two floats, x in the high 32 bits. */
    public RectF2 translate(long packedOffset) {
        return translate(Float.intBitsToFloat((int) (packedOffset >> 32)), Float.intBitsToFloat((int) packedOffset));
    }

    public RectF2 translate(float dx, float dy) {
        return new RectF2(left + dx, top + dy, right + dx, bottom + dy);
    }

    /** Rect.overlaps: whether the two rectangles share some area. */
    public boolean overlaps(RectF2 other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    /** Rect.center: the middle point as a packed Offset (x in the high 32 bits). */
    public long center() {
        float x = left + getWidth() / 2f;
        float y = top + getHeight() / 2f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Rect.contains(Offset): left and top inclusive, right and bottom exclusive. */
    public boolean contains(long packedOffset) {
        float x = Float.intBitsToFloat((int) (packedOffset >> 32));
        float y = Float.intBitsToFloat((int) packedOffset);
        return x >= left && x < right && y >= top && y < bottom;
    }

    /* The overlap of this rectangle and another (empty when they don't overlap). */
    public RectF2 intersect(RectF2 other) {
        return new RectF2(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right), Math.min(bottom, other.bottom));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RectF2)) {
            return false;
        }
        RectF2 r = (RectF2) o;
        return Float.compare(left, r.left) == 0 && Float.compare(top, r.top) == 0
                && Float.compare(right, r.right) == 0 && Float.compare(bottom, r.bottom) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(left);
        result = 31 * result + Float.hashCode(top);
        result = 31 * result + Float.hashCode(right);
        return 31 * result + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
