/*
 * Value object pairing a requested resource id, which may be null, with the ContentFileStatus that
 * makes it unavailable. The reason must not be null, because getClass throws NullPointerException
 * on null.
 */
package unnamed;

public final class UnavailableResource extends ResourceAvailability {
    public final String requestedResourceId;
    public final ContentFileStatus reason;

    public UnavailableResource(String requestedResourceId, ContentFileStatus reason) {
        super();
        reason.getClass();
        this.requestedResourceId = requestedResourceId;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnavailableResource)) {
            return false;
        }
        UnavailableResource unavailableResource = (UnavailableResource) obj;
        // Ids are compared through p82.i and reasons by reference.
        return p82.i(this.requestedResourceId, unavailableResource.requestedResourceId) && this.reason == unavailableResource.reason;
    }

    @Override
    public final int hashCode() {
        String resourceId = this.requestedResourceId;
        // The hash is 31 * id hash + reason hash, using 0 for a null id.
        return this.reason.hashCode() + ((resourceId == null ? 0 : resourceId.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Unavailable(requestedResourceId=" + this.requestedResourceId + ", reason=" + String.valueOf(this.reason) + ")";
    }
}
