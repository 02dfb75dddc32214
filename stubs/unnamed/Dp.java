package unnamed;

/**
 * Stand-in for Compose UI's Dp (part of the Compose stand-in): a length in density-independent
 * pixels, boxed where callers compare or clamp it (maxOf, coerceIn). Equality, order and text as
 * ZoomSpec's Dp members. A ZoomSpec made from a float is one of these.
 */
public class Dp implements Comparable<Dp> {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(Dp other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Dp && Float.compare(((Dp) o).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
