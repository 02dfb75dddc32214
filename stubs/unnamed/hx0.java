package unnamed;

/* What a SurfaceView's pixels are copied into (a PixelCopy result sink) under its obfuscated name. */
public interface hx0 {
    void onCopied(android.graphics.Bitmap bitmap);
}
