package unnamed;

/**
 * The pop callback of the saveable-state entry decorator (kind 1; part of the Compose stand-in):
 * the SaveableStateHolder forgets what it kept for the popped entry's key.
 */
public final class v94 implements ValueCallback {
    private final CachedResourceAdapter holder;
    private final byte kind;

    public v94(CachedResourceAdapter holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        holder.removeState(key);
        return kotlin.Unit.INSTANCE;
    }
}
