package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;

/**
 * Loads the thumbnail of one media file for the view that shows it: a video's first frame or a
 * picture scaled down. The load runs off the main thread (CoroutineTask kind 3); its bitmap is
 * handed over on the main thread (MediaCoroutine kind 1) only while the loader is live and still
 * shows the same file, and then goes to onLoaded.
 */
public final class ThumbnailLoader {
    /** Set once the view is gone: a late bitmap is recycled instead of shown. */
    public boolean disposed;
    /** The file whose thumbnail is wanted now; an older load for another file is stale. */
    public File currentFile;
    /** The last bitmap handed over. */
    public Bitmap bitmap;
    /** Takes each bitmap handed over. */
    public final ValueCallback onLoaded;

    public ThumbnailLoader(ValueCallback onLoaded) {
        this.onLoaded = onLoaded;
    }

    /** The frame at the start of a video, or null when it has none. */
    public static Bitmap videoFrame(File file) throws java.io.IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            return retriever.getFrameAtTime(0L);
        } finally {
            retriever.release();
        }
    }

    /** The picture decoded so that its longer side is at most size pixels, or null when unreadable. */
    public static Bitmap scaledImage(File file, int size) {
        return CompatUtils.decodeSampledBitmap(file, size);
    }
}
