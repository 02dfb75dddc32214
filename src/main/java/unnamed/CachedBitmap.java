package unnamed;

import android.graphics.Bitmap;

import java.io.File;

/**
 * A media file's decoded preview picture with the file and the modification time it was decoded
 * from, so a later load can reuse it while the file is unchanged.
 */
public final class CachedBitmap {
    public final File file;
    public final long lastModified;
    public final Bitmap bitmap;

    public CachedBitmap(File file, long lastModified, Bitmap bitmap) {
        this.file = file;
        this.lastModified = lastModified;
        this.bitmap = bitmap;
    }

    @Override
    public String toString() {
        return "CachedBitmap(file=" + file + ", lastModified=" + lastModified + ", bitmap=" + bitmap + ")";
    }
}
