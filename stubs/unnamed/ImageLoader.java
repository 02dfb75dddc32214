package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/*
 * Stands in for the image loader (Coil's RealImageLoader) as the app holds it: its request scope,
 * its memory cache (made on first use from the builder's lazy), its system callbacks (requests)
 * and the shutdown flag. The app shuts it down itself: cancel the scope, the callbacks and clear
 * the caches, once (isShutdown).
 */
public class ImageLoader {
    public final Context context;
    public final kotlin.Lazy registry;
    public final ValueProvider diskCacheProvider;
    public final CoroutineScope scope;
    public final AtomicBoolean isShutdown = new AtomicBoolean(false);
    public final ImageSystemCallbacks requests;

    public ImageLoader(Context context, kotlin.Lazy registry, ValueProvider diskCacheProvider) {
        this.context = context;
        this.registry = registry;
        this.diskCacheProvider = diskCacheProvider;
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        this.requests = new ImageSystemCallbacks(context, this);
    }

    /** The memory cache; null when the builder was given none. */
    public final ImageConfig getConfig() {
        return registry == null ? null : (ImageConfig) registry.getValue();
    }

    /** Coil's ImageLoader.Builder(context). */
    public static class Builder extends ComponentsBuilder {
        public Builder(Context context) {
            super(context);
        }
    }
}
