package unnamed;

/**
 * Stand-in for Coil's BitmapFactoryDecoder as ActionDispatcher kind 8 (its decode) reads it: the
 * source to decode and the options to decode with.
 */
public final class BitmapDecoder {
    public final ImageSource source;
    public final ImageLoadParams params;

    public BitmapDecoder(ImageSource source, ImageLoadParams params) {
        this.source = source;
        this.params = params;
    }
}
