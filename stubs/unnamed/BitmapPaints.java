package unnamed;

import android.graphics.Paint;

/** Stand-in for Coil's shared paint for redrawing a decoded bitmap (filtered). */
public final class BitmapPaints {
    public static final Paint PAINT = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    private BitmapPaints() {
    }
}
