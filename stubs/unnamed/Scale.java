package unnamed;

/**
 * Compose UI's Density(density, fontScale) under the name ComposeNodeKeys builds it with (part of
 * the Compose stand-in): sp converts to dp by the font scale alone.
 */
public final class Scale implements ScaleInfo {
    public final float density;
    public final float fontScale;

    public Scale(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float a() {
        return density;
    }

    @Override
    public float b0() {
        return fontScale;
    }

    /** Dp.toSp: the dp divided by the font scale, in sp. */
    @Override
    public long q(float dp) {
        return jt1.Z(dp / fontScale, 0x100000000L);
    }

    /** TextUnit.toDp: an sp value times the font scale; only sp converts. */
    @Override
    public float z(long textUnit) {
        if (Defaults2.typeOf(textUnit) != 0x100000000L) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return Defaults2.unitValueOf(textUnit) * fontScale;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scale && Float.compare(((Scale) o).density, density) == 0 && Float.compare(((Scale) o).fontScale, fontScale) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }

    @Override
    public String toString() {
        return "DensityImpl(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
