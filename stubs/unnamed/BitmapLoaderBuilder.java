package unnamed;

/*
 * Stands in for media3's DataSourceBitmapLoader.Builder as BitmapDecoderConfig reads it: the
 * context, the executor to decode on (null: the shared default), the decode options and the
 * largest output size in pixels along each side.
 */
public final class BitmapLoaderBuilder {
    public final Object context;
    public Object loader;
    public Object options;
    public int sampleSize = -1;

    public BitmapLoaderBuilder(Object context) {
        this.context = context;
    }
}
