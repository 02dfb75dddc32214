package unnamed;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/*
 * Stands in for Coil's RealStrongMemoryCache: decoded bitmaps by key in least-recently-used order
 * up to maxSize bytes; what is evicted goes to the weak store.
 */
public final class LruStrongCache implements StrongCache {
    public final int maxSize;
    private final Store weak;
    private final LinkedHashMap<String, Bitmap> entries = new LinkedHashMap<>(16, 0.75f, true);
    private long size;

    public LruStrongCache(int maxSize, Store weak) {
        this.maxSize = maxSize;
        this.weak = weak;
    }

    public synchronized void put(String key, Bitmap bitmap) {
        long bytes = bitmap.getAllocationByteCount();
        if (bytes > maxSize) {
            // Too big to keep strongly: only the weak store may still find it.
            remove(key);
            evicted(key, bitmap);
            return;
        }
        Bitmap old = entries.put(key, bitmap);
        if (old != null) {
            size -= old.getAllocationByteCount();
        }
        size += bytes;
        trimToSize(maxSize);
    }

    public synchronized Bitmap get(String key) {
        return entries.get(key);
    }

    private void remove(String key) {
        Bitmap old = entries.remove(key);
        if (old != null) {
            size -= old.getAllocationByteCount();
        }
    }

    private void evicted(String key, Bitmap bitmap) {
        if (weak instanceof WeakStore) {
            ((WeakStore) weak).put(key, bitmap);
        }
    }

    private void trimToSize(long target) {
        Iterator<Map.Entry<String, Bitmap>> it = entries.entrySet().iterator();
        while (size > target && it.hasNext()) {
            Map.Entry<String, Bitmap> eldest = it.next();
            it.remove();
            size -= eldest.getValue().getAllocationByteCount();
            evicted(eldest.getKey(), eldest.getValue());
        }
    }

    @Override
    public synchronized void trim(int level) {
        // As Coil: from TRIM_MEMORY_BACKGROUND on everything goes, at the running-low levels half.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            trimToSize(0);
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW && level < ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            trimToSize(size / 2);
        }
    }

    @Override
    public synchronized void close() {
        trimToSize(0);
    }
}
