package unnamed;

import android.graphics.Bitmap;
import java.util.Map;

/* Stand-in for the image loader's memory cache value: a bitmap and the extras stored with it. */
public final class CacheEntry {
    public final Bitmap bitmap;
    public final Map extras;

    public CacheEntry(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
