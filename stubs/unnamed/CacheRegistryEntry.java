package unnamed;

import java.util.Map;

/** An entry of a VersionedCacheManager for one class key, with its values (DispatchingFunction kind 26); unregister removes it. */
public final class CacheRegistryEntry implements RegistryEntry {
    public final VersionedCacheManager manager;
    public final Map values;
    public final ClassKey key;

    public CacheRegistryEntry(VersionedCacheManager manager, Map values, ClassKey key) {
        this.manager = manager;
        this.values = values;
        this.key = key;
        manager.entries.add(this);
    }

    @Override
    public void unregister() {
        manager.entries.remove(this);
    }
}
