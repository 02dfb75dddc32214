package unnamed;

/*
 * Stands in for the image loader's (Coil's) RealMemoryCache: its strong cache (memoryCache) and
 * the weak store behind it (diskCache, the name the app's code gives it).
 */
public final class ImageConfig {
    public final StrongCache memoryCache;
    public final Store diskCache;

    public ImageConfig(StrongCache memoryCache, Store diskCache) {
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
    }
}
