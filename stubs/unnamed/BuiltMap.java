package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Guava's ImmutableMap (com.google.common.collect.ImmutableMap) as ImmutableBuilder
 * builds it: a read-only map keeping the order its entries were put in.
 */
public final class BuiltMap extends AbstractMap {
    private final Set entries;

    BuiltMap(LinkedHashMap map) {
        this.entries = Collections.unmodifiableMap(map).entrySet();
    }

    @Override
    public Set<Map.Entry> entrySet() {
        return entries;
    }
}
