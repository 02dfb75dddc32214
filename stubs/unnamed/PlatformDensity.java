package unnamed;

/**
 * Stand-in for Compose UI's Density of a view (part of the Compose stand-in): the display's
 * density and the configuration's font scale; sp text units are tagged 0x100000000L.
 */
public final class PlatformDensity implements nz0 {
    private static final long SP = 0x100000000L;

    public final float density;
    public final float fontScale;

    public PlatformDensity(float density, float fontScale) {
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

    /** dp as sp. */
    @Override
    public long q(float dp) {
        return jt1.Z(dp / fontScale, SP);
    }

    /** An sp text unit in dp. */
    @Override
    public float z(long textUnit) {
        if (UnitUtils.sameType(Defaults2.typeOf(textUnit), SP)) {
            return Defaults2.unitValueOf(textUnit) * fontScale;
        }
        ErrorReporter2.report("Only Sp can convert to Px");
        return 0.0f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlatformDensity && ((PlatformDensity) other).density == density
                && ((PlatformDensity) other).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }
}
