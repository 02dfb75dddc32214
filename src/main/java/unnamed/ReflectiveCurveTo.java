/*
 * Immutable path segment holding two pairs of float coordinates, with value-based equality,
 * hashing and string form.
 */
package unnamed;

public final class ReflectiveCurveTo extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override // unnamed.PathSegment
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveCurveTo)) {
            return false;
        }
        ReflectiveCurveTo reflectiveCurveTo = (ReflectiveCurveTo) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==, keeping
        // equality consistent with Float.hashCode.
        if (Float.compare(this.x1, reflectiveCurveTo.x1) != 0 || Float.compare(this.y1, reflectiveCurveTo.y1) != 0 || Float.compare(this.x2, reflectiveCurveTo.x2) != 0 || Float.compare(this.y2, reflectiveCurveTo.y2) != 0) {
            return false;
        }
        return true;
    }

    @Override // unnamed.PathSegment
    public final int hashCode() {
        // Folds x1, y1 and x2 in order, starting from x1's hash times 31 and passing through
        // hashFloat with factor 31, then adds y2's hash.
        return Float.hashCode(this.y2) + StringFormatter.hashFloat(this.x2, StringFormatter.hashFloat(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override // unnamed.PathSegment
    public final String toString() {
        // Produces text such as ReflectiveCurveTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0).
        StringBuilder sb = new StringBuilder("ReflectiveCurveTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        sb.append(this.y2);
        sb.append(")");
        return sb.toString();
    }
}
