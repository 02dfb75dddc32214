package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A registry of entries per class (DispatchingFunction kind 26 makes an entry for a class in it); unregistering removes the entry. */
public final class VersionedCacheManager {
    public final List<CacheRegistryEntry> entries = new ArrayList<>();
}
