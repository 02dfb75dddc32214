package unnamed;

/** Stand-in for Compose UI geometry's Rect (part of the Compose stand-in). */
public final class RectValue {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectValue(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "Rect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
