package unnamed;

/*
 * Stand-in for a colour held as four float channels (red, green, blue, alpha, each 0..1), the
 * form Defaults4.DEFAULT_COLOR is built in. Only the constructor and the channels are used.
 */
public final class RgbaColor {
    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;

    public RgbaColor(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    /** The colour as a packed ARGB int, each channel rounded to 0..255. */
    public int toArgb() {
        return (channel(alpha) << 24) | (channel(red) << 16) | (channel(green) << 8) | channel(blue);
    }

    private static int channel(float value) {
        return Math.round(Math.max(0f, Math.min(1f, value)) * 255f);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RgbaColor)) {
            return false;
        }
        RgbaColor c = (RgbaColor) other;
        return Float.compare(red, c.red) == 0 && Float.compare(green, c.green) == 0
                && Float.compare(blue, c.blue) == 0 && Float.compare(alpha, c.alpha) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(red) * 31 + Float.hashCode(green)) * 31 + Float.hashCode(blue)) * 31 + Float.hashCode(alpha);
    }

    @Override
    public String toString() {
        return "RgbaColor(" + red + ", " + green + ", " + blue + ", " + alpha + ")";
    }
}
