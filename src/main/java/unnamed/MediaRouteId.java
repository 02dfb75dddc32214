package unnamed;

import java.util.Objects;

/*
 * One page of the media screen's back stack: what it works on (business) and, when it edits a
 * stored item, that item's resource id.
 */
public final class MediaRouteId {
    public final MediaKind business;
    public final String resourceId;

    public MediaRouteId(MediaKind business, String resourceId) {
        business.getClass();
        this.business = business;
        this.resourceId = resourceId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaRouteId)) {
            return false;
        }
        MediaRouteId that = (MediaRouteId) o;
        return this.business == that.business && Objects.equals(this.resourceId, that.resourceId);
    }

    @Override
    public int hashCode() {
        return this.business.hashCode() * 31 + (this.resourceId == null ? 0 : this.resourceId.hashCode());
    }

    @Override
    public String toString() {
        return "MediaRouteId(business=" + this.business + ", resourceId=" + this.resourceId + ")";
    }
}
