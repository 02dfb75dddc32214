package unnamed;

import android.widget.ImageView;

/**
 * Stand-in for Compose UI's ContentScale values under the name these callers use (part of the
 * Compose stand-in), as ImageView scale types like ContentScaleDefaults: fillBounds is
 * ContentScale.FillBounds, the image stretched to the bounds on both axes.
 */
public final class ImageScales {
    public static final ImageView.ScaleType fillBounds = ImageView.ScaleType.FIT_XY;

    private ImageScales() {
    }

    /** ContentScale.Crop: the image scaled to cover the bounds, centred, the overflow cut. */
    public static final ImageView.ScaleType crop = ImageView.ScaleType.CENTER_CROP;
    /** ContentScale.Fit: the image scaled to fit inside the bounds, centred. */
    public static final ImageView.ScaleType fit = ImageView.ScaleType.FIT_CENTER;
}
