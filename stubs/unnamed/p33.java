package unnamed;

import android.graphics.Bitmap;

/** Stand-in for Coil's MemoryCache.Value under the obfuscated callers' name: a is the bitmap. */
public final class p33 {
    public final Bitmap a;

    public p33(Bitmap bitmap) {
        this.a = bitmap;
    }
}
