package unnamed;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;
import java.util.Map;

/**
 * The map ImmutableBuilder builds, under the name its callers give it: a served Guava
 * ImmutableMap (com.google.common.collect), read-only, in the order its entries were put.
 */
public final class BuiltMap extends ForwardingMap<Object, Object> {
    private final ImmutableMap<Object, Object> map;

    BuiltMap(ImmutableMap<Object, Object> map) {
        this.map = map;
    }

    @Override
    protected Map<Object, Object> delegate() {
        return map;
    }
}
