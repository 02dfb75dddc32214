package unnamed;

/*
 * Stands in for OkHttp's CacheControl.Companion (Sentinel here), the object whose parse the
 * cached response's cache-control lazy calls (ToggleSourceHelper.parse).
 */
public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();

    private Sentinel() {
    }
}
