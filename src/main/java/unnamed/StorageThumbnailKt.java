package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.File;

/**
 * Shows a media item of the gallery store by its id: the stored file decoded (a picture, or the
 * first frame of a video) to at most 720 px on its longer side, kept in the image loader's memory
 * cache under "badge-media:" and the id. LocalImageLoader is the loader the screens use unless one
 * is provided (the application's single loader).
 */
public abstract class StorageThumbnailKt {
    public static final LocalKey LocalImageLoader = CompositionLocal.platform("LocalImageLoader");

    /** The longer side a stored picture is decoded to. */
    public static final int MAX_SIZE = 720;

    /**
     * A set bit 0x8 in defaults takes the loader from LocalImageLoader. crossfade is not animated
     * by the stand-in; contentDescription (a String or null) describes the image.
     */
    public static final void ImageOwned(AssetCacheLoader assetCache, String mediaKey, ComposeModifier modifier, l24 imageLoader,
            boolean crossfade, Object contentDescription, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(0x5107);
        l24 loader = (defaults & 8) != 0 || imageLoader == null ? (l24) composer.consume(LocalImageLoader) : imageLoader;
        boolean keyChanged = composer.changed(mediaKey) | composer.changed(assetCache);
        Object remembered = composer.rememberedValue();
        if (keyChanged || remembered == EmptyMarker.INSTANCE) {
            remembered = new BitmapSlot(load(assetCache, mediaKey, loader));
            composer.updateRememberedValue(remembered);
        }
        Bitmap bitmap = ((BitmapSlot) remembered).bitmap;
        Images.image(bitmap, contentDescription == null ? null : contentDescription.toString(), modifier, null, mn0.b, 1.0F,
                composer, 0, 0);
        u24 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = (SuspendFunction2) (c, flags) -> {
                ImageOwned(assetCache, mediaKey, modifier, imageLoader, crossfade, contentDescription, (Composer) c, changed | 1, defaults);
                return UnitValue.INSTANCE;
            };
        }
    }

    /** The decoded picture of mediaKey, from the loader's memory cache when it holds it; null when the store has none. */
    public static Bitmap load(AssetCacheLoader assetCache, String mediaKey, l24 loader) {
        o33 key = new o33("badge-media:" + mediaKey);
        n24 cache = loader != null ? loader.b() : null;
        if (cache != null) {
            p33 cached = cache.a(key);
            if (cached != null) {
                return cached.a;
            }
        }
        BitmapHolder lease;
        try {
            lease = assetCache.openMedia(mediaKey);
        } catch (IllegalArgumentException e) {
            // No content stored under this id.
            return null;
        }
        Bitmap bitmap;
        try {
            bitmap = decode(lease.file, MAX_SIZE);
        } finally {
            lease.release();
        }
        if (bitmap != null && cache != null) {
            cache.c(key, new p33(bitmap));
        }
        return bitmap;
    }

    /** A picture sampled down to about maxSize, or for a video its first frame; null when neither decodes. */
    public static Bitmap decode(File file, int maxSize) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outWidth > 0 && bounds.outHeight > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            int sample = 1;
            while (longer / (sample * 2) >= maxSize) {
                sample *= 2;
            }
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            if (bitmap != null) {
                return bitmap;
            }
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            return retriever.getFrameAtTime(0L);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // nothing to release
            }
        }
    }

    /** The remembered result of one load (null bitmap included), so a missing picture is not decoded again. */
    static final class BitmapSlot {
        final Bitmap bitmap;

        BitmapSlot(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
