package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the registry TaskDispatcher's ListenerRegistrar hands listeners to: count is the
 * number of registrations (kept under lock), providers the registered listeners.
 */
public final class ProviderRegistry {
    public final Object lock = new Object();
    public int count;
    public final List<SourceProvider> providers = new ArrayList<>();

    public void addListener(SourceProvider provider) {
        synchronized (providers) {
            providers.add(provider);
        }
    }
}
