package unnamed;

/**
 * The DisposableEffect of a lazy item's content (Compose foundation's CachedItemContent, part of
 * the Compose stand-in), kind 8: when the item leaves the composition its cached content lambda is
 * dropped, so a later getContent makes a new one. invoke takes the effect scope and returns the
 * result whose dispose() the effect runner calls.
 */
public final class ItemDisposer implements ValueCallback {
    public final CachedItemContent cached;
    public final byte kind;

    public ItemDisposer(CachedItemContent cached, byte kind) {
        this.cached = cached;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return new Disposal(cached);
    }

    /** The effect's result: dispose() drops the cached content. */
    public static final class Disposal {
        private final CachedItemContent cached;

        Disposal(CachedItemContent cached) {
            this.cached = cached;
        }

        public void dispose() {
            cached.content = null;
        }
    }
}
