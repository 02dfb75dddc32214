/*
 * Holds the suspended state of CachedPreviewLoader.getVideoThumbnail. Resuming stores the result,
 * sets the top bit of label and calls getVideoThumbnail again with this object as its
 * continuation.
 */
package unnamed;

import java.io.File;

public final class FileContinuation extends ao0 {
    public MediaTaskDirectory directory;
    public final CachedPreviewLoader loader;
    public File file;
    public short phase;
    public int label;
    public Object result;

    public FileContinuation(CachedPreviewLoader cachedPreviewLoader, ao0 continuation) {
        super(continuation);
        this.loader = cachedPreviewLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.getVideoThumbnail(null, 0L, 0, this);
    }
}
