/*
 * Sizes an in-memory image cache from the device's memory class and pairs it with a secondary
 * Store in an ImageConfig. The constructor sets memoryFraction once. build reads it together with
 * enabled, useDiskCache and fixedMaxSize, so changes to the two mutable fields made before build
 * take effect.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

public final class MemoryCacheFactory {
    public final Context context;
    public double memoryFraction;
    public final boolean enabled = true;
    public final boolean useDiskCache = true;
    public int fixedMaxSize = 0;

    public MemoryCacheFactory(Context context) {
        this.context = context;
        Bitmap.Config config = Bitmaps.config;
        // Starts at a fifth of the memory class and drops to 0.15 on a low-RAM device; any
        // exception during the check keeps 0.2.
        double d = 0.2d;
        try {
            Object systemService = context.getSystemService(ActivityManager.class);
            systemService.getClass();
            if (((ActivityManager) systemService).isLowRamDevice()) {
                d = 0.15d;
            }
        } catch (Exception unused) {
        }
        this.memoryFraction = d;
    }

    public final ImageConfig build() {
        Store store;
        int i;
        if (this.useDiskCache) {
            store = new WeakStore((byte) 7);
        } else {
            store = new EmptyWeakStore((byte) 5);
        }
        StrongCache strongCache;
        if (this.enabled) {
            double d = this.memoryFraction;
            if (d > 0.0d) {
                Context context = this.context;
                Bitmap.Config config = Bitmaps.config;
                int i3 = 256;
                try {
                    Object systemService = context.getSystemService(ActivityManager.class);
                    systemService.getClass();
                    ActivityManager activityManager = (ActivityManager) systemService;
                    // With bit 1048576 of the application flags set, the large memory class is
                    // used; any failure keeps the 256 fallback.
                    if ((context.getApplicationInfo().flags & 1048576) != 0) {
                        i3 = activityManager.getLargeMemoryClass();
                    } else {
                        i3 = activityManager.getMemoryClass();
                    }
                } catch (Exception unused) {
                }
                // Converts the megabyte fraction into bytes. For example, 0.2 × 256 × 1024 × 1024
                // = 53,687,091 after truncation; a result above Integer.MAX_VALUE saturates to it.
                i = (int) (d * i3 * 1024.0d * 1024.0d);
            } else {
                i = this.fixedMaxSize;
            }
            // A non-positive size, which can come from fixedMaxSize when the fraction is zero or
            // below, gives EmptyStrongCache instead of an LRU cache.
            if (i > 0) {
                strongCache = new LruStrongCache(i, store);
            } else {
                strongCache = new EmptyStrongCache(store);
            }
        } else {
            strongCache = new EmptyStrongCache(store);
        }
        return new ImageConfig(strongCache, store);
    }
}
