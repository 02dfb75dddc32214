package unnamed;

/** Stand-in for Compose UI graphics' Shadow (part of the Compose stand-in); NONE draws no shadow. */
public final class ShadowValue {
    public static final ShadowValue NONE = new ShadowValue(ColorValue.DEFAULT, 0L, 0f);

    public final long color;
    /** The offset, x bits high, y bits low. */
    public final long offset;
    public final float blurRadius;

    public ShadowValue(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
