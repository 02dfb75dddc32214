/*
 * Immutable value of two int sizes and a long duration, with equals, hashCode and toString over
 * all three fields.
 */
package unnamed;

/**
 * Width, height and duration of a video frame.
 */
public final class Dimensions {
    public final int width;
    public final int height;
    public final long duration;

    // Set bits of mask replace width (bit 1) or height (bit 2) with 0.
    public Dimensions(int width, int height, int mask) {
        // Duration is always 0 on this path. For example, mask 3 sets both bits, so width and
        // height become 0 whatever is passed.
        this(0L, (mask & 1) != 0 ? 0 : width, (mask & 2) != 0 ? 0 : height);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Dimensions)) {
            return false;
        } else {
            Dimensions otherDims = (Dimensions) other;
            if (this.width != otherDims.width) {
                return false;
            } else if (this.height != otherDims.height) {
                return false;
            } else {
                return this.duration == otherDims.duration;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.width) * 31;
        result = StringFormatter.mixInt(this.height, result, 31);
        // Duration is folded in last, and equals compares the same three fields, so equal objects
        // always hash equally.
        return Long.hashCode(this.duration) + result;
    }

    @Override
    public final String toString() {
        return IllegalStateFactory.startBuilder(this.width, this.height, "Dimensions(width=", ", height=", ", duration=").append(this.duration).append(")").toString();
    }

    /**
     * Primary constructor; duration comes first here, unlike the mask constructor, which passes it
     * ahead of width and height.
     */
    public Dimensions(
        long duration,
        int width,
        int height
    ) {
        this.width = width;
        this.height = height;
        this.duration = duration;
    }
}
