package unnamed;

/**
 * Compose UI's AndroidTypeface (a Typeface wrapping an android.graphics.Typeface) under the
 * obfuscated name its callers use (part of the Compose stand-in).
 */
public final class m3 {
    public final android.graphics.Typeface typeface;

    public m3(android.graphics.Typeface typeface) {
        this.typeface = typeface;
    }
}
