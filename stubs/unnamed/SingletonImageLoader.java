package unnamed;

import android.content.Context;

/**
 * Stands in for the image loader's (Coil's) SingletonImageLoader: the one loader of the
 * application that an image composable uses when nobody provides another, made on first use with
 * a strong memory cache of an eighth of the heap (at most 64 MiB) before a weak store.
 */
public final class SingletonImageLoader {
    private static ImageLoader instance;
    private static Context owner;

    private SingletonImageLoader() {
    }

    public static synchronized ImageLoader get(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || owner != app || instance.isShutdown.get()) {
            ComponentsBuilder builder = new ComponentsBuilder(app);
            int budget = (int) Math.min(64L << 20, Runtime.getRuntime().maxMemory() / 8);
            builder.lazyCallbacks = kotlin.LazyKt.lazy(() -> {
                WeakStore weak = new WeakStore((byte) 7);
                return new ImageConfig(new LruStrongCache(budget, weak), weak);
            });
            instance = builder.build();
            owner = app;
        }
        return instance;
    }
}
