package unnamed;

import java.util.Objects;

/**
 * Stand-in for media3's MediaItem: an id, its clip (clipping), where it is (localConfiguration: the
 * uri), and its live configuration, metadata and request metadata. Two items are equal when all
 * of those are.
 */
public final class ProgressiveSource {
    public final String mediaId;
    public final MediaItemSource clipping;
    public final LinkRequest localConfiguration;
    public final ExtractorSource liveConfiguration;
    public final LoadStrategy mediaMetadata;
    public final LoadPolicy requestMetadata;

    public ProgressiveSource(String mediaId, MediaItemSource clipping, LinkRequest localConfiguration, ExtractorSource liveConfiguration,
            LoadStrategy mediaMetadata, LoadPolicy requestMetadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }

    /** The item's uri, or null when it has no local configuration. */
    public android.net.Uri uri() {
        return localConfiguration == null ? null : localConfiguration.uri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProgressiveSource)) {
            return false;
        }
        ProgressiveSource other = (ProgressiveSource) o;
        return Objects.equals(mediaId, other.mediaId) && Objects.equals(clipping, other.clipping)
                && Objects.equals(localConfiguration, other.localConfiguration) && Objects.equals(mediaMetadata, other.mediaMetadata)
                && Objects.equals(requestMetadata, other.requestMetadata);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mediaId, clipping, localConfiguration, mediaMetadata, requestMetadata);
    }
}
