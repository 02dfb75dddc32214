package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.Map;
import java.util.Set;

/**
 * Guava's ImmutableMap.Builder (com.google.common.collect, served) under the name and members the
 * app's copy of the bimap builder (ImmutableBiMapBuilder) extends: the served builder's
 * capacity constructor is package-private and its putAll takes an Iterable, so this hands each
 * step on to a served builder. Entries are kept in order; null keys and values are refused.
 * buildKeepingLast makes the map, a repeated key keeping its last value at the place it was
 * first put.
 */
public class ImmutableBuilder {
    private final ImmutableMap.Builder<Object, Object> builder;

    public ImmutableBuilder(int capacity) {
        this.builder = ImmutableMap.builderWithExpectedSize(capacity);
    }

    public ImmutableBuilder put(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    /** Puts every Map.Entry of the set. */
    public ImmutableBuilder putAll(Set entrySet) {
        builder.putAll((Iterable<? extends Map.Entry<?, ?>>) entrySet);
        return this;
    }

    public BuiltMap buildKeepingLast() {
        return new BuiltMap(builder.buildKeepingLast());
    }
}
