/*
 * Value type for a resource lookup that found a result. It carries the requested id, the resolved
 * id, a source, a fallback flag and a reason, and provides value equality, a matching hash and a
 * Found(...) string form.
 */
package unnamed;

public final class ResolvedResource extends ResourceAvailability {
    public final String requestedResourceId;
    public final String resolvedResourceId;
    public final Object source;
    public final boolean isFallback;
    public final ContentFileStatus reason;

    /**
     * The arguments map in order onto the five fields. source must be non-null, because equals and
     * hashCode call it directly.
     */
    public ResolvedResource(String bookId, String name, Object source, boolean isHidden, ContentFileStatus expiredAt) {
        this.requestedResourceId = bookId;
        this.resolvedResourceId = name;
        this.source = source;
        this.isFallback = isHidden;
        this.reason = expiredAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean check = (obj instanceof ResolvedResource);
        if (!check) {
            return false;
        }
        ResolvedResource other = (ResolvedResource) obj;
        if (!p82.i(this.requestedResourceId, other.requestedResourceId)) {
            return false;
        }
        if (!p82.i(this.resolvedResourceId, other.resolvedResourceId)) {
            return false;
        }
        // reason is compared by reference, so two results are equal only when they share the same
        // ContentFileStatus instance.
        if (this.source.equals(other.source) && this.isFallback == other.isFallback) {
            ContentFileStatus thisExpired = this.reason;
            ContentFileStatus otherExpired = other.reason;
            return thisExpired == otherExpired;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Null ids contribute 0.
        int result = this.requestedResourceId == null ? 0 : this.requestedResourceId.hashCode();
        result = result * 31 + (this.resolvedResourceId == null ? 0 : this.resolvedResourceId.hashCode());
        result = result * 31 + this.source.hashCode();
        // The flag is mixed in by StringFormatter.hashBoolean. reason is then added without a
        // further multiply by 31.
        result = StringFormatter.hashBoolean(result * 31, 31, this.isFallback);
        result = result + (this.reason == null ? 0 : reason.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Found(requestedResourceId=");
        sb.append(this.requestedResourceId);
        sb.append(", resolvedResourceId=");
        sb.append(this.resolvedResourceId);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", isFallback=");
        sb.append(this.isFallback);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(")");
        return sb.toString();
    }
}
