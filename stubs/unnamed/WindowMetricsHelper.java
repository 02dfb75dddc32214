package unnamed;

/**
 * Stand-in for AndroidX window's WindowMetricsCalculator.Companion (getOrCreate): the one
 * calculator instance; ActionDispatcher kind 12 picks the bounds source by API level itself.
 */
public final class WindowMetricsHelper {
    public static final WindowMetricsHelper instance = new WindowMetricsHelper();

    private WindowMetricsHelper() {
    }
}
