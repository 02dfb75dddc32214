package unnamed;

import java.io.Closeable;
import java.io.File;

/* A scratch directory of a media job; release deletes it and everything in it. */
public final class MediaTaskDirectory implements Closeable {
    public final File directory;
    private final Action onRelease;
    private boolean released;

    public MediaTaskDirectory(File directory, Action onRelease) {
        this.directory = directory;
        this.onRelease = onRelease;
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
