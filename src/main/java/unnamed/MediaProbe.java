/*
 * Picks a reader by the format string. Picture formats decode only their bounds with
 * BitmapFactory, and video formats go through MediaMetadataRetriever. Unknown formats and read
 * failures give a result of zeros, and no field is ever negative.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import java.io.File;

/* Reads a stored media file's pixel size and, for videos, its duration. */
public final class MediaProbe {
    private MediaProbe() {
    }

    public static MediaProbeResult probe(File file, String format) {
        // A null format throws NullPointerException in this String switch. Matching is exact, so
        // "JPG" falls to the default.
        switch (format) {
            case "jpg":
            case "png":
            case "webp":
            case "gif":
            case "heic": {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                try {
                    BitmapFactory.decodeFile(file.getPath(), options);
                } catch (RuntimeException e) {
                    // A damaged picture keeps the import: its size is simply unknown.
                    return new MediaProbeResult(0, 0, 0L);
                }
                // When decoding fails, outWidth and outHeight are left at -1, and Math.max turns
                // that into 0.
                return new MediaProbeResult(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0), 0L);
            }
            case "mp4":
            case "mov":
            case "avi":
                return probeVideo(file);
            default:
                return new MediaProbeResult(0, 0, 0L);
        }
    }

    private static MediaProbeResult probeVideo(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            int width = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // A quarter-turned video reports its stored size, so 1920 by 1080 at rotation 90
            // becomes 1080 by 1920.
            if ("90".equals(rotation) || "270".equals(rotation)) {
                int swap = width;
                width = height;
                height = swap;
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A non-numeric duration throws NumberFormatException, a RuntimeException, which the
            // catch below turns into zeros.
            return new MediaProbeResult(width, height, duration == null ? 0L : Math.max(0L, Long.parseLong(duration.trim())));
        } catch (RuntimeException e) {
            // An unreadable container keeps the import: its size is simply unknown.
            return new MediaProbeResult(0, 0, 0L);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // release failing leaves nothing to clean up
            }
        }
    }

    /**
     * Null, unparsable or negative metadata all give 0.
     */
    private static int parseInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Math.max(0, Integer.parseInt(value.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
