package unnamed;

import android.widget.ImageView;

/**
 * Stand-in for Compose UI's ContentScale values the media previews pass (part of the Compose
 * stand-in), as ImageView scale types: FIT is ContentScale.Fit; DEFAULT, an Image's default scale,
 * is Fit too.
 */
public final class ContentScaleDefaults {
    public static final ImageView.ScaleType FIT = ImageView.ScaleType.FIT_CENTER;
    public static final ImageView.ScaleType DEFAULT = FIT;

    private ContentScaleDefaults() {
    }
}
