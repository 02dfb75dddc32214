package unnamed;

import android.graphics.Bitmap;

/* Stands in for the image loader's (Coil's) bitmap defaults: the config decoded bitmaps use. */
public final class Bitmaps {
    public static final Bitmap.Config config = Bitmap.Config.ARGB_8888;

    private Bitmaps() {
    }
}
