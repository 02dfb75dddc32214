package unnamed;

import android.content.Context;

/*
 * Stands in for the image loader's builder (Coil's ImageLoader.Builder) as the app uses it: the
 * application context, the lazy memory cache (lazyCallbacks) and the disk cache's provider
 * (fallback, a lazy null when there is none); build() makes the loader.
 */
public class ComponentsBuilder {
    public final Context context;
    public kotlin.Lazy lazyCallbacks;
    public ValueProvider fallback;

    public ComponentsBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public ImageLoader build() {
        // Without a memory cache of its own, the loader gets one on the default budget.
        kotlin.Lazy memoryCache = lazyCallbacks != null ? lazyCallbacks
                : kotlin.LazyKt.lazy(() -> new ImageConfig(new EmptyStrongCache(new WeakStore((byte) 7)), new WeakStore((byte) 7)));
        return new ImageLoader(context, memoryCache, fallback);
    }

    /** A component registry's lock, its entries by key (RegistryKey) and the entries in use. */
    public final Object lock = new Object();
    public final java.util.HashMap entriesByKey = new java.util.HashMap();
    public EntryMap activeEntries;

    /** Tells one registered entry of a change: an entry that listens (a Runnable) is run. */
    public void notifyEntry(RegistryEntry entry) {
        if (entry instanceof Runnable) {
            ((Runnable) entry).run();
        }
    }
}
