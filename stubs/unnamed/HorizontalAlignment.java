package unnamed;

/**
 * Stand-in for Compose UI's Alignment.Horizontal (part of the Compose stand-in): where a column
 * puts a child across its width, by a bias from -1 (start) to 1 (end); the views keep
 * LinearLayout's placement.
 */
public final class HorizontalAlignment implements iw {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HorizontalAlignment && ((HorizontalAlignment) o).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
