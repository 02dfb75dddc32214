/*
 * Copies a SurfaceView into a new bitmap; the sink gets null when the view is unsized, its surface
 * invalid or the copy fails.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.SurfaceView;

/* A SurfaceView snapshotter under its obfuscated name: a(view, sink) copies the view's pixels (PixelCopy). */
public class pt3 {
    public void a(SurfaceView view, hx0 sink) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0 || !view.getHolder().getSurface().isValid()) {
            sink.onCopied(null);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        PixelCopy.request(view, bitmap, result -> sink.onCopied(result == PixelCopy.SUCCESS ? bitmap : null),
                new Handler(Looper.getMainLooper()));
    }
}
