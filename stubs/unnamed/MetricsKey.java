package unnamed;

/**
 * Stand-in for Material 3's LocalColorScheme and ColorScheme.fromToken under the callers' name
 * (part of the Compose stand-in): a composition local whose default is Metrics.light().
 */
public final class MetricsKey {
    public static final LocalDefinition localMetrics = new LocalDefinition(new LightScheme(), (byte) 1);
    public static final LocalDefinition INSTANCE = localMetrics;

    private MetricsKey() {
    }

    /** ColorScheme.fromToken: the colour of role in metrics. */
    public static long colorFor(Metrics metrics, ColorRoles role) {
        return metrics.colorOf(role);
    }

    /**
     * lightColorScheme(primary, ..., background, ..., mask) as the callers make it: the light scheme
     * with primary (parameter bit 0) and background (parameter bit 13) replaced unless their bit
     * in mask says the default is taken; -1 takes every default.
     */
    public static Metrics create(long primary, long background, int mask) {
        Metrics scheme = Metrics.light();
        if ((mask & 1) == 0) {
            scheme = scheme.with(ColorRoles.Primary, primary);
        }
        if ((mask & 0x2000) == 0) {
            scheme = scheme.with(ColorRoles.Background, background);
        }
        return scheme;
    }

    /** The default factory: a new light scheme. */
    public static final class LightScheme implements Action {
        @Override
        public Object invoke() {
            return Metrics.light();
        }
    }
}
