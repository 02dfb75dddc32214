package unnamed;

/**
 * Stand-in for Compose UI's ContentScale companion under the obfuscated callers' name (part of
 * the Compose stand-in): b is ContentScale.Crop, the scale an image view fills its bounds with.
 */
public final class mn0 {
    public static final android.widget.ImageView.ScaleType b = android.widget.ImageView.ScaleType.CENTER_CROP;

    private mn0() {
    }
}
