package unnamed;

import android.graphics.Bitmap;

/* What takes a bitmap (a placeholder frame, TaggedRunnable kind 28). */
public interface BitmapSink {
    void setBitmap(Bitmap bitmap);
}
