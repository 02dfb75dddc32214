package unnamed;

import kotlinx.coroutines.Dispatchers;

/* Coil's fetcher/decoder/transformation dispatcher (Dispatchers.IO) as a CacheStrategy. */
public final class SharedStrategy extends CacheStrategy {
    public static final SharedStrategy INSTANCE = new SharedStrategy();

    private SharedStrategy() {
        super(Dispatchers.getIO());
    }
}
