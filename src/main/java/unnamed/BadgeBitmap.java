package unnamed;

import android.graphics.Bitmap;

/**
 * A frame of a media item as the badge would show it: the bitmap (a rendered cover, a stored
 * thumbnail or a frame captured from the video preview) and the style it is laid out with.
 */
public final class BadgeBitmap {
    public final Bitmap bitmap;
    public final BadgeStyle style;

    public BadgeBitmap(Bitmap bitmap, BadgeStyle style) {
        this.bitmap = bitmap;
        this.style = style;
    }
}
