package unnamed;

import kotlinx.coroutines.Dispatchers;

/* Dispatchers.Default as a CacheStrategy (StrategyDefaults.DEFAULT). */
public final class DefaultStrategy extends CacheStrategy {
    DefaultStrategy() {
        super(Dispatchers.getDefault());
    }
}
