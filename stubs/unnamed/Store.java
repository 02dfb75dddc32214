package unnamed;

/*
 * Stands in for the image loader's (Coil's) WeakMemoryCache: bitmaps evicted from the strong
 * cache, kept by weak reference while something else still holds them. trim drops the cleared
 * references; close empties it.
 */
public interface Store {
    void trim(int level);

    void close();
}
