package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * kotlin.collections.EmptyMap under the obfuscated name its callers type it with (hc1 x = hc1.W):
 * the read-only empty map. kotlin's own object is final, so this is a map of the same behaviour
 * (equal to every empty map) rather than that instance.
 */
public final class hc1 extends AbstractMap<Object, Object> implements Serializable {
    public static final hc1 W = new hc1();

    private hc1() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }

    private Object readResolve() {
        return W;
    }
}
