/*
 * Coroutine continuation for BadgeFileExporter.exportBadgeFiles. Its fields hold that method's
 * locals (target, file, store, two resources and two streams) across suspensions. On resume it
 * records the result, flags the label and calls the method again with this continuation.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;

// Suspended state of BadgeFileExporter.exportBadgeFiles (the decompiler's Session3.writeFile).
public final class FileWriteContinuation extends ao0 {

    public final BadgeFileExporter owner;
    public BadgeExportRequest target;
    public File file;
    public BadgeFileRef store;
    public Closeable firstResource;
    public BitmapHolder firstStream;
    public Closeable secondResource;
    public BitmapHolder secondStream;
    public Object result;
    public int label;

    public FileWriteContinuation(BadgeFileExporter session, ao0 completion) {
        super(completion);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit follows the Kotlin coroutine convention for marking resumption. The
        // null arguments are passed because the state is carried in this object's fields.
        this.label |= 0x80000000;
        return this.owner.exportBadgeFiles(null, null, null, this);
    }
}
