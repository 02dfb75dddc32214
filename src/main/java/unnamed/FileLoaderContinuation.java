/*
 * Holds the state of a suspended convertGifFile call. invokeSuspend stores the incoming result,
 * sets the label's top bit and re-enters convertGifFile with this object as its continuation.
 */
package unnamed;

import java.io.File;

public final class FileLoaderContinuation extends ao0 {
    public ed3 reader;
    public Object result;
    /**
     * Besides the resume point, this value carries the top bit that invokeSuspend sets.
     */
    public int label;
    public File sourceFile;
    public File targetFile;
    public boolean finished;
    public final CachedPreviewLoader owner;

    public FileLoaderContinuation(CachedPreviewLoader owner, ao0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag this call as a resumption
        label |= 0x80000000;
        return owner.convertGifFile(null, null, false, this);
    }
}
