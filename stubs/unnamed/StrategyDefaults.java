package unnamed;

/* Holder of the Dispatchers.Default CacheStrategy ImageRequestKey reads before building its defaults. */
public final class StrategyDefaults {
    public static final DefaultStrategy DEFAULT = new DefaultStrategy();

    private StrategyDefaults() {
    }
}
