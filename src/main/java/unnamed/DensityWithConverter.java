/*
 * Immutable density value that converts to and from sp through a FontConverter rather than by
 * multiplying by fontScale; equality, hashing and the string form all cover density, fontScale and
 * the converter.
 */
package unnamed;

public final class DensityWithConverter implements nz0 {
    public final float density;
    public final float fontScale;
    public final FontConverter converter;

    @Override
    public final float a() {
        return this.density;
    }

    @Override
    public final float b0() {
        return this.fontScale;
    }

    public DensityWithConverter(float density, float fontScale, FontConverter fontConverter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = fontConverter;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof DensityWithConverter) {
            DensityWithConverter other = (DensityWithConverter) object;
            // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 distinct, which
            // matches Float.hashCode in hashCode.
            if (Float.compare(this.density, other.density) == 0 && Float.compare(this.fontScale, other.fontScale) == 0 && this.converter.equals(other.converter)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final long q(float f) {
        // Converts a pixel value to sp through the converter and packs the result with the same
        // unit constant that z checks for.
        return jt1.Z(this.converter.convertToSp(f), 0x100000000L);
    }

    @Override
    public final int hashCode() {
        int n = Float.hashCode(this.density) * 31;
        // Folds fontScale into the running hash with multiplier 31, then adds the converter's hash
        // last.
        int n2 = HashCombiner.combine(this.fontScale, n, 31);
        return this.converter.hashCode() + n2;
    }

    @Override
    public final String toString() {
        float f = this.density;
        float f2 = this.fontScale;
        FontConverter fontConverter = this.converter;
        return uf5.a("DensityWithConverter(density=", f, ", fontScale=", f2, ", converter=").append(fontConverter).append(")").toString();
    }

    @Override
    public final float z(long l) {
        // Only packed values whose unit matches that constant go back through the converter; any
        // other unit is reported and 0 is returned.
        if (UnitUtils.sameType(Defaults2.typeOf(l), 0x100000000L)) {
            return this.converter.convertFromSp(Defaults2.unitValueOf(l));
        }
        ErrorReporter2.report("Only Sp can convert to Px");
        return 0.0f;
    }
}
