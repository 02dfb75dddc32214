package unnamed;

import java.util.Map;

/**
 * The pop callback of the navigation display's own entry decorator (kind 5; part of the Compose
 * stand-in): the popped entry's key leaves the map of shown entries.
 */
public final class p04 implements ValueCallback {
    private final Map entries;
    private final byte kind;

    public p04(Map entries, byte kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        entries.remove(key);
        return kotlin.Unit.INSTANCE;
    }
}
