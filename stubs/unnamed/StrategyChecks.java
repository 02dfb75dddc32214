package unnamed;

/*
 * Stand-in for the check Gson's Excluder runs when exclusion strategies are registered. This
 * Gson registers none (TypeExcluder's lists are always empty), so reaching it means a strategy
 * was added that nothing can consult: it fails loudly.
 */
public final class StrategyChecks {
    private StrategyChecks() {
    }

    public static void fail() {
        throw new UnsupportedOperationException("Exclusion strategies are not supported by this Gson");
    }
}
