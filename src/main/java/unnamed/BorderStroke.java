/*
 * Value type pairing a stroke width with a brush. Equality compares widths through
 * ZoomSpec.areEqual and brushes through their own equals, and hashCode mixes the same two fields.
 */
package unnamed;

public final class BorderStroke {
    public final float width;
    public final ShadowBrush brush;
    public BorderStroke(float f, ShadowBrush shadowBrush) {
        this.width = f;
        this.brush = shadowBrush;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof BorderStroke)) return false;
        BorderStroke borderStroke = (BorderStroke) object;
        float f = borderStroke.width;
        return ZoomSpec.areEqual(this.width, f) && this.brush.equals(borderStroke.brush);
    }

    @Override
    public final int hashCode() {
        // The brush must be non-null, because both equals and hashCode call methods on it.
        return this.brush.hashCode() + Float.hashCode(this.width) * 31;
    }

    @Override
    public final String toString() {
        String string = ZoomSpec.getProperty(this.width);
        return "BorderStroke(width=" + string + ", brush=" + this.brush + ")";
    }
}
