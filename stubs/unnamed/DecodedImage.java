package unnamed;

import android.graphics.drawable.Drawable;

/** Stand-in for Coil's DecodeResult: the decoded image and whether it was sampled or scaled down. */
public final class DecodedImage {
    public final Drawable image;
    public final boolean isSampled;

    public DecodedImage(Drawable image, boolean isSampled) {
        this.image = image;
        this.isSampled = isSampled;
    }
}
