/*
 * Composite key of shape, size class and variant. The shape is compared with Intrinsics.areEqual,
 * which treats two nulls as equal. The size class and variant are compared by reference.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StyleKey {
    public final ShapeSpec shape;
    public final SizeClass sizeClass;
    public final Variant variant;

    public StyleKey(ShapeSpec shape, SizeClass sizeClass, Variant variant) {
        this.shape = shape;
        this.sizeClass = sizeClass;
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleKey)) {
            return false;
        }
        StyleKey that = (StyleKey) other;
        if (!Intrinsics.areEqual(this.shape, that.shape)) {
            return false;
        }
        if (this.sizeClass != that.sizeClass) {
            return false;
        }
        if (this.variant != that.variant) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields as ((shape * 31 + sizeClass) * 887503681 + variant) * 887503681 in int
        // arithmetic, where overflow wraps and a null field contributes 0.
        return (((((this.shape != null ? this.shape.hashCode() : 0) * 31) + (this.sizeClass != null ? this.sizeClass.hashCode() : 0)) * 887503681) + (this.variant != null ? this.variant.hashCode() : 0)) * 887503681;
    }
}
