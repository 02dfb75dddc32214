package unnamed;

/**
 * Stand-in for Compose UI's Alignment.Vertical (part of the Compose stand-in): where a row puts a
 * child across its height, by a bias from -1 (top) to 1 (bottom); the views keep LinearLayout's
 * placement.
 */
public class VerticalAlignment implements jw {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VerticalAlignment && ((VerticalAlignment) o).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
