package unnamed;

/** Stand-in for a media library's load callback: told the outcome of one load. */
public interface LoadCallback {
    void onResult(LoadResult result);
}
