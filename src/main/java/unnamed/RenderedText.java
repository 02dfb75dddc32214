package unnamed;

import android.graphics.Bitmap;

/**
 * A line of marquee text drawn into its own bitmap: the bitmap, the width of the text itself and
 * where the text starts inside the bitmap (its left padding), so a layer drawn at x - offsetX puts
 * the text's first pixel at x.
 */
public final class RenderedText {
    public final Bitmap bitmap;
    public final float width;
    public final float offsetX;

    public RenderedText(Bitmap bitmap, float width, float offsetX) {
        this.bitmap = bitmap;
        this.width = width;
        this.offsetX = offsetX;
    }
}
