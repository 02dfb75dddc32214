package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;

/*
 * Stands in for the image loader's (Coil's) SystemCallbacks: while its loader lives, memory
 * pressure trims the loader's memory cache. cancel() unregisters it (the loader's shutdown).
 */
public final class ImageSystemCallbacks implements ComponentCallbacks2 {
    private final Context context;
    private final WeakReference<ImageLoader> owner;
    private boolean shutdown;

    public ImageSystemCallbacks(Context context, ImageLoader owner) {
        this.context = context;
        this.owner = new WeakReference<>(owner);
        context.registerComponentCallbacks(this);
    }

    @Override
    public synchronized void onTrimMemory(int level) {
        ImageLoader loader = owner.get();
        if (loader == null) {
            cancel();
            return;
        }
        ImageConfig config = loader.getConfig();
        if (config != null) {
            config.memoryCache.trim(level);
            config.diskCache.trim(level);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only memory pressure matters to the caches.
    }

    @Override
    public void onLowMemory() {
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
    }

    public synchronized void cancel() {
        if (!shutdown) {
            shutdown = true;
            context.unregisterComponentCallbacks(this);
        }
    }
}
