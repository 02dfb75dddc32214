/*
 * Builds and tears down a video preview. The static helpers decode a downsampled bitmap turned to
 * match its EXIF orientation, and produce a video thumbnail capped at 160 px. The instance holds
 * the dialog, video view, media controller, image view, bitmaps and jobs, plus a coroutine scope
 * built from the default and main dispatcher contexts. releaseDialog frees the views, frame bitmap
 * and playback job of the current dialog and marks the listener inactive. close runs once: it
 * releases and dismisses any open dialog, cancels the scope, invokes onClose with null and
 * recycles the thumbnail.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.util.Size;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.Closeable;
import java.io.File;
import java.util.concurrent.CancellationException;

import kotlin.Result.Failure;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class VideoPreview implements Closeable {
    public final CameraViewModel listener;
    public final ValueCallback onClose;
    public final Context context;
    public final CoroutineScopeHolder2 scope;
    public File sourceFile;
    public Bitmap thumbnail;
    public Dialog dialog;
    public VideoView videoView;
    public MediaController mediaController;
    public ImageView imageView;
    public Bitmap frameBitmap;
    public Job decodeJob;
    public Job playbackJob;
    /**
     * Set at the start of close, so any later close returns at once.
     */
    public boolean closed;

    public VideoPreview(Context context, CameraViewModel listener, ValueCallback onClose) {
        // Fails fast with a NullPointerException when listener is null.
        listener.getClass();
        this.context = context;
        this.listener = listener;
        this.onClose = onClose;
        CoroutineContext defaultContext = DefaultDispatchers.getDefault();
        // Touches the dispatcher registry before the main dispatcher is read.
        AppDispatchers dispatchers = AppDispatchers.instance;
        // close cancels this scope as part of teardown.
        this.scope = CoroutineScopes2.createScope(ObjectUtils.combine(defaultContext, AppDispatchers.instance.main));
    }

    public final int dpToPx(int i) {
        return CollectionUtils.dpToPx(this.context, i);
    }

    public static final Bitmap decodeOrientedBitmap(File file, int targetSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions. If the file cannot be decoded, outWidth and
        // outHeight are not positive and the method returns null.
        options.inJustDecodeBounds = true;
        String absolutePath = file.getAbsolutePath();
        BitmapFactory.decodeFile(absolutePath, options);
        if (options.outWidth > 0 && options.outHeight > 0) {
            options.inSampleSize = 1;
            // Doubles inSampleSize until the longer side fits targetSize. For a 4000 px side and
            // target 1000 it tries 1, 2, then 4, and stops because 4000 / 4 = 1000 is not greater
            // than 1000.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > targetSize) {
                options.inSampleSize = options.inSampleSize << 1;
            }
            options.inJustDecodeBounds = false;
            Bitmap originalBitmap = BitmapFactory.decodeFile(absolutePath, options);
            if (originalBitmap == null) {
                return null;
            }
            int orientation = 1;
            Object orientationObj;
            // Any failure reading EXIF is wrapped in a Kotlin Result.Failure, which then falls
            // back to orientation 1.
            try {
                String path = file.getAbsolutePath();
                orientationObj = new ExifInterface(path).getAttributeInt("Orientation", 1);
            } catch (Throwable t) {
                orientationObj = new Failure(t);
            }
            if (orientationObj instanceof Failure) {
                orientation = 1;
            } else {
                orientation = ((Number) orientationObj).intValue();
            }
            Matrix matrix = new Matrix();
            // Values outside 2..8, including 1, leave the identity matrix, and the decoded bitmap
            // is then returned as is.
            switch (orientation) {
                case 2: // ORIENTATION_FLIP_HORIZONTAL
                    matrix.setScale(-1f, 1f);
                    break;
                case 3: // ORIENTATION_ROTATE_180
                    matrix.setRotate(180f);
                    break;
                case 4: // ORIENTATION_FLIP_VERTICAL
                    matrix.setScale(1f, -1f);
                    break;
                case 5: // ORIENTATION_TRANSPOSE
                    matrix.setRotate(90f);
                    matrix.postScale(-1f, 1f);
                    break;
                case 6: // ORIENTATION_ROTATE_90
                    matrix.setRotate(90f);
                    break;
                case 7: // ORIENTATION_TRANSVERSE
                    matrix.setRotate(-90f);
                    matrix.postScale(-1f, 1f);
                    break;
                case 8: // ORIENTATION_ROTATE_270
                    matrix.setRotate(-90f);
                    break;
            }
            if (matrix.isIdentity()) {
                return originalBitmap;
            }
            try {
                // filter = true smooths the transform. The identity check protects the case where
                // createBitmap hands back its source, which must not be recycled.
                Bitmap result = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
                if (result != originalBitmap) {
                    originalBitmap.recycle();
                }
                return result;
            } catch (Throwable th) {
                // On failure the decoded bitmap is recycled before the error propagates, so it is
                // not left allocated.
                originalBitmap.recycle();
                throw th;
            }
        }
        return null;
    }

    public static final Bitmap createThumbnail(File file) {
        Bitmap thumb;
        // API 29 and above uses the File and Size overload through MediaUtils; older releases use
        // the path overload with kind 1.
        if (Build.VERSION.SDK_INT >= 29) {
            thumb = MediaUtils.createVideoThumbnail(file, new Size(160, 160));
        } else {
            String path = file.getAbsolutePath();
            thumb = ThumbnailUtils.createVideoThumbnail(path, 1);
        }
        if (thumb == null) {
            return null;
        }
        int max = Math.max(thumb.getWidth(), thumb.getHeight());
        int targetSize = max;
        // A thumbnail whose longer side is already at most 160 is returned unscaled.
        if (targetSize <= 160) {
            return thumb;
        }
        // Scales so the longer side becomes 160. For example, 640x360 gives scale 0.25 and a
        // 160x90 result; each side is clamped to at least 1.
        float scale = 160F / (float) max;
        int scaledWidth = (int) ((float) thumb.getWidth() * scale);
        int width = scaledWidth < 1 ? 1 : scaledWidth;
        int scaledHeight = (int) ((float) thumb.getHeight() * scale);
        int height = scaledHeight < 1 ? 1 : scaledHeight;
        Bitmap scaledThumb = Bitmap.createScaledBitmap(thumb, width, height, true);
        // The source is recycled only when createScaledBitmap returned a new bitmap.
        if (scaledThumb != thumb) {
            thumb.recycle();
        }
        return scaledThumb;
    }

    public final void releaseDialog(Dialog dialog) {
        // Only the dialog currently held is released; for any other dialog the method returns with
        // nothing changed.
        if (this.dialog != dialog) {
            return;
        }
        // The field is cleared first, so a repeated call for the same dialog fails the check above
        // and does nothing.
        this.dialog = null;
        Job playbackJob = this.playbackJob;
        if (playbackJob != null) {
            playbackJob.cancel((CancellationException) null);
        }
        this.playbackJob = null;
        MediaController mediaController = this.mediaController;
        if (mediaController != null) {
            mediaController.hide();
        }
        this.mediaController = null;
        VideoView videoView = this.videoView;
        if (videoView != null) {
            videoView.stopPlayback();
        }
        this.videoView = null;
        ImageView imageView = this.imageView;
        if (imageView != null) {
            imageView.setImageDrawable(null);
        }
        this.imageView = null;
        Bitmap frameBitmap = this.frameBitmap;
        // The frame bitmap is recycled only after the image view has dropped it, so the view is
        // not left holding a recycled bitmap.
        if (frameBitmap != null) {
            frameBitmap.recycle();
        }
        this.frameBitmap = null;
        // Runs on each release of the current dialog, after all the views have been cleared.
        this.listener.setActive(false);
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;

        Dialog dialog = this.dialog;
        if (dialog != null) {
            // releaseDialog runs before dismiss, while this.dialog still matches, so its identity
            // check passes.
            releaseDialog(dialog);
            dialog.dismiss();
        }

        // Cancelling the scope stops the coroutines launched in it before the owner is told
        // through onClose.
        CoroutineScopes2.cancel(this.scope, null);
        this.onClose.invoke(null);

        // The thumbnail and source file are dropped last, after onClose has run.
        Bitmap thumbnail = this.thumbnail;
        if (thumbnail != null) {
            thumbnail.recycle();
        }
        this.thumbnail = null;
        this.sourceFile = null;
    }
}
