/*
 * Adapts an insets source into padding values. Each of the four padding getters asks the insets
 * for one raw side value, passing the stored density, and converts that value to dp through the
 * same density. Equality and the hash code combine both fields, so two instances match only when
 * their insets and their density are equal.
 */
package unnamed;

public final class InsetsPaddingValues implements PaddingSpec {
    public final DensitySpec density;
    public final InsetsSpec insets;

    public InsetsPaddingValues(InsetsSpec insets, DensitySpec density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final float b(PopupAlignment layoutDirection) {
        return this.density.toDp(this.insets.d(this.density, layoutDirection));
    }

    @Override
    public final float a() {
        return this.density.toDp(this.insets.c(this.density));
    }

    @Override
    public final float c(PopupAlignment layoutDirection) {
        return this.density.toDp(this.insets.b(this.density, layoutDirection));
    }

    @Override
    public final float d() {
        return this.density.toDp(this.insets.a(this.density));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) other;
        return Helpers.areEqual(this.insets, insetsPaddingValues.insets) && Helpers.areEqual(this.density, insetsPaddingValues.density);
    }

    @Override
    public final int hashCode() {
        return (this.insets.hashCode() * 31) + this.density.hashCode();
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ')';
    }
}
