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
}
