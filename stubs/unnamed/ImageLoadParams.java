package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for Coil's decode Options as the bitmap decoder reads them: context, target size and
 * scale, the bitmap config, and whether RGB_565 and an inexact (not upscaled) size are allowed.
 */
public final class ImageLoadParams {
    public final Context context;
    public final TargetSize size;
    public final ImageScale scale;
    public final Bitmap.Config config;
    public final boolean allowRgb565;
    public final boolean allowInexactSize;

    public ImageLoadParams(Context context, TargetSize size, ImageScale scale, Bitmap.Config config, boolean allowRgb565, boolean allowInexactSize) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.config = config;
        this.allowRgb565 = allowRgb565;
        this.allowInexactSize = allowInexactSize;
    }
}
