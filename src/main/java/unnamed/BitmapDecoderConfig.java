/*
 * Immutable decoder settings copied once from a BitmapLoaderBuilder: a wrapped context, an
 * executor, bitmap options and a sample size.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

public final class BitmapDecoderConfig {
    /**
     * Shared default executor, read only when a builder supplies no loader of its own.
     */
    public static final LazyValue defaultFactory = OpenCvLoader.lazyOf(new ConfigValueSupplier((byte) 1));
    public final ContextSupplier context;
    public final CloseableExecutorService loader;
    public final BitmapFactory.Options options;
    public final int sampleSize;

    public BitmapDecoderConfig(BitmapLoaderBuilder paintHolder) {
        this.context = new ContextSupplier((Context) paintHolder.context, (byte) 24);
        CloseableExecutorService executor = (CloseableExecutorService) paintHolder.loader;
        if (executor == null) {
            executor = (CloseableExecutorService) defaultFactory.get();
            // getClass() throws NullPointerException right here if the default is null, instead of
            // later at first use.
            executor.getClass();
        }
        this.loader = executor;
        this.options = (BitmapFactory.Options) paintHolder.options;
        this.sampleSize = paintHolder.sampleSize;
    }
}
