/*
 * Places content along a span from a bias where -1, 0 and 1 give start, middle and end. The bias
 * is mirrored for any direction other than Ltr, and equality and hashing use the bias alone.
 */
package unnamed;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    /**
     * The result is an offset from start, which is not added back. Example: start 0, end 100 and
     * bias 0.5 give round(1.5*50)=75 for Ltr, or 25 otherwise.
     */
    public final int calculateAlignment(int start, int end, PopupAlignment layoutDirection) {
        if (layoutDirection != PopupAlignment.Ltr) {
            float the_bias = this.bias;
            float multi = the_bias * -1f;
            return Math.round((multi + 1) * ((end - start) / 2f));
        }
        return Math.round((this.bias + 1) * ((end - start) / 2f));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalBias)) return false;
        HorizontalBias bias = (HorizontalBias) other;
        // Float.compare makes NaN equal to itself and separates 0.0 from -0.0, which agrees with
        // Float.hashCode.
        if (Float.compare(this.bias, bias.bias) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
