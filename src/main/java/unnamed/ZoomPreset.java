/*
 * Immutable value pairing a label with a float ratio; equality, hashing and toString all use both
 * fields.
 */
package unnamed;

public final class ZoomPreset {
    public final String label;

    public final float physicalRatio;

    public ZoomPreset(
            final String label,
            final float physicalRatio) {
        this.label = label;
        this.physicalRatio = physicalRatio;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof ZoomPreset) {
                final ZoomPreset other = (ZoomPreset) obj;
                // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, unlike ==.
                if (this.label.equals(other.label)
                        && Float.compare(this.physicalRatio, other.physicalRatio) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the label hash plus the ratio hash. This is consistent with equals,
        // because Float.hashCode and Float.compare treat the same float bit patterns as equal.
        return Float.hashCode(this.physicalRatio) + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // For example, label "2x" with ratio 2 prints ZoomPreset(label=2x, physicalRatio=2.0).
        return "ZoomPreset(label="
                + this.label
                + ", physicalRatio="
                + this.physicalRatio
                + ")";
    }
}
