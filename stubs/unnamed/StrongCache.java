package unnamed;

/*
 * Stands in for the image loader's (Coil's) StrongMemoryCache: decoded bitmaps held by strong
 * reference up to a byte budget. Only what the app calls: trim on memory pressure, and close,
 * which empties it.
 */
public interface StrongCache {
    void trim(int level);

    void close();
}
