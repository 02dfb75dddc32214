package unnamed;

/**
 * Stand-in for Coil's Size: a target width and height in pixels, each null when undefined;
 * ORIGINAL asks for the image's own size.
 */
public final class TargetSize {
    public static final TargetSize ORIGINAL = new TargetSize(null, null);

    public final Integer width;
    public final Integer height;

    public TargetSize(Integer width, Integer height) {
        this.width = width;
        this.height = height;
    }

    /** Coil's Dimension.toPx(scale): a defined side as is; an undefined one unbounded for the scale. */
    public static int toPx(Integer dimension, ImageScale scale) {
        if (dimension != null) {
            return dimension.intValue();
        }
        return scale == ImageScale.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TargetSize)) {
            return false;
        }
        TargetSize other = (TargetSize) o;
        return java.util.Objects.equals(width, other.width) && java.util.Objects.equals(height, other.height);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(width, height);
    }
}
