package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/* Stands in for Coil's RealWeakMemoryCache: evicted bitmaps by key, held weakly. */
public final class WeakStore implements Store {
    private final Map<String, WeakReference<Bitmap>> entries = new LinkedHashMap<>();

    public WeakStore(byte kind) {
    }

    public synchronized void put(String key, Bitmap bitmap) {
        entries.put(key, new WeakReference<>(bitmap));
    }

    public synchronized Bitmap get(String key) {
        WeakReference<Bitmap> ref = entries.get(key);
        Bitmap bitmap = ref == null ? null : ref.get();
        if (ref != null && bitmap == null) {
            entries.remove(key);
        }
        return bitmap;
    }

    @Override
    public synchronized void trim(int level) {
        // Entries whose bitmap has been collected are dropped.
        Iterator<WeakReference<Bitmap>> it = entries.values().iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
    }

    @Override
    public synchronized void close() {
        entries.clear();
    }
}
