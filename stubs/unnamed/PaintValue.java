package unnamed;

import android.graphics.Paint;

/** Stand-in for Compose UI graphics' Paint / AndroidPaint (part of the Compose stand-in): wraps an android Paint. */
public final class PaintValue {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(long color) {
        paint.setColor(ColorValue.toArgb(color));
    }
}
