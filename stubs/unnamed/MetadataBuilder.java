package unnamed;

/** Stand-in for media3's MediaItem.DrmConfiguration.Builder: a local media item has no DRM, so nothing is set. */
public final class MetadataBuilder {
    public final java.util.Map<String, String> licenseRequestHeaders = new java.util.HashMap<>();
    public android.net.Uri licenseUri;
}
