package unnamed;

import android.graphics.Bitmap;

/* What takes a decoded bitmap with its options under its obfuscated name (a). */
public interface d22 {
    void a(Bitmap bitmap, aq1 options);
}
