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

    /** The default factory: a new light scheme. */
    public static final class LightScheme implements Action {
        @Override
        public Object invoke() {
            return Metrics.light();
        }
    }
}
