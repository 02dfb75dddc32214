package unnamed;

import java.io.Closeable;
import java.io.File;

/*
 * A leased media file: the file stays on disk (MediaStore2 will not delete or replace it) until
 * release is called. Releasing twice gives the lease back once.
 */
public final class BitmapHolder implements Closeable {
    public final File file;
    private final Action onRelease;
    private boolean released;

    public BitmapHolder(File file, Action onRelease) {
        this.file = file;
        this.onRelease = onRelease;
    }

    public File getSourceFile() {
        return this.file;
    }

    public File getStream() {
        return this.file;
    }

    public void release() {
        synchronized (this) {
            if (this.released) {
                return;
            }
            this.released = true;
        }
        this.onRelease.invoke();
    }

    @Override
    public void close() {
        release();
    }
}
