package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

/* Stand-in for Coil's DEFAULT_BITMAP_CONFIG: hardware bitmaps from API 26, ARGB_8888 before. */
public final class ImageDefaults {
    public static final Bitmap.Config BITMAP_CONFIG = Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;

    private ImageDefaults() {
    }
}
