package unnamed;

/**
 * Stand-in for Compose UI's TypefaceResult under its obfuscated name (part of the Compose
 * stand-in): W is the resolved android.graphics.Typeface. The stand-in resolves synchronously, so
 * every result is final (TypefaceResult.Immutable).
 */
public class b95 {
    public final Object W;

    public b95(Object typeface) {
        this.W = typeface;
    }
}
