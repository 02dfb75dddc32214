package unnamed;

import java.util.Map;
import java.util.Objects;

/* Stand-in for the image loader's memory cache key: a key string plus extras. */
public final class CacheKey {
    public final String key;
    public final Map<String, String> extras;

    public CacheKey(String key, Map<String, String> extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && ((CacheKey) o).key.equals(key) && Objects.equals(((CacheKey) o).extras, extras);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + Objects.hashCode(extras);
    }
}
