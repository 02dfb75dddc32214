package unnamed;

/** Stand-in for media3's MediaItem.RequestMetadata: INSTANCE is RequestMetadata.EMPTY (no media URI, query or extras). */
public final class LoadPolicy {
    public static final LoadPolicy INSTANCE = new LoadPolicy(null, null);
    public final android.net.Uri mediaUri;
    public final String searchQuery;

    public LoadPolicy(android.net.Uri mediaUri, String searchQuery) {
        this.mediaUri = mediaUri;
        this.searchQuery = searchQuery;
    }
}
