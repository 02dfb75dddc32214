package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for Compose UI's AndroidImageBitmap (part of the Compose stand-in): an ImageBitmap
 * backed by the Android Bitmap a; width and height are the bitmap's.
 */
public final class gd {
    public final Bitmap a;

    public gd(Bitmap bitmap) {
        this.a = bitmap;
    }

    public int getWidth() {
        return a.getWidth();
    }

    public int getHeight() {
        return a.getHeight();
    }
}
