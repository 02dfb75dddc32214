package unnamed;

/* Coil's interceptor dispatcher (Dispatchers.Main.immediate) as a CacheStrategy (AppDispatchers.memory). */
public final class PrimaryStrategy extends CacheStrategy {
    public PrimaryStrategy() {
        super(MainDispatchers.main.immediate);
    }
}
