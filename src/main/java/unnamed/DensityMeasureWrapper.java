package unnamed;

import java.util.Map;

/**
 * Forwards every density conversion to the wrapped density but reports its own layout direction.
 */
public final class DensityMeasureWrapper implements fr2, h82 {
    public final h82 density;
    public final PopupAlignment layoutDirection;

    public DensityMeasureWrapper(h82 density, PopupAlignment popupAlignment) {
        this.density = density;
        this.layoutDirection = popupAlignment;
    }

    @Override
    public final long N(float f) {
        return this.density.N(f);
    }

    @Override
    public final float S(int i) {
        return this.density.S(i);
    }

    @Override
    public final float V(float f) {
        return this.density.V(f);
    }

    @Override
    public final float a() {
        return this.density.a();
    }

    @Override
    public final float b0() {
        return this.density.b0();
    }

    @Override
    public final boolean e0() {
        return this.density.e0();
    }

    @Override
    public final PopupAlignment getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final float h0(float f) {
        return this.density.h0(f);
    }

    @Override
    public final er2 m0(int i, int i2, Map alignmentLines, z placement, ValueCallback onPlaced) {
        // Negative sizes are clamped to 0 before the range check.
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // -16777216 is 0xFF000000, so any bit above the low 24 is out of range; 16777215 passes
        // and 16777216 fails.
        if ((i & (-16777216)) != 0 || (i2 & (-16777216)) != 0) {
            v52.b("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new u82(i, i2, alignmentLines, placement);
    }

    @Override
    public final long q(float f) {
        return this.density.q(f);
    }

    @Override
    public final long r(long j) {
        return this.density.r(j);
    }

    @Override
    public final int r0(float f) {
        return this.density.r0(f);
    }

    @Override
    public final long w0(long j) {
        return this.density.w0(j);
    }

    @Override
    public final float z(long j) {
        return this.density.z(j);
    }

    @Override
    public final float z0(long j) {
        return this.density.z0(j);
    }
}
