package unnamed;

import java.util.Objects;

/*
 * Stand-in for the media library's MediaItem as an ad of an ad group holds it: an id and where
 * the ad is read from (request, the item's local configuration, or null when not known yet).
 */
public final class AdSource {
    public final String mediaId;
    public final InputSource request;

    public AdSource(String mediaId, InputSource request) {
        this.mediaId = mediaId;
        this.request = request;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdSource)) {
            return false;
        }
        AdSource other = (AdSource) o;
        return Objects.equals(mediaId, other.mediaId) && sameRequest(request, other.request);
    }

    private static boolean sameRequest(InputSource a, InputSource b) {
        if (a == null || b == null) {
            return a == b;
        }
        return Objects.equals(a.uri, b.uri) && Objects.equals(a.mimeType, b.mimeType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mediaId, request == null ? null : request.uri, request == null ? null : request.mimeType);
    }
}
