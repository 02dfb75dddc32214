package unnamed;

/**
 * Stand-in for Compose UI's FontFamily under the obfuscated name its callers use (part of the
 * Compose stand-in): a is FontFamily.Default (the platform default typeface); bl2 is a family of
 * one loaded Android typeface. A Text shows the typeface of its family.
 */
public abstract class ro1 {
    /** FontFamily.Default. */
    public static final ro1 a = new ro1() {
        @Override
        android.graphics.Typeface typeface() {
            return null;
        }

        @Override
        public String toString() {
            return "FontFamily.Default";
        }
    };

    /** The Android typeface a Text of this family shows (null: the view's default). */
    abstract android.graphics.Typeface typeface();
}
