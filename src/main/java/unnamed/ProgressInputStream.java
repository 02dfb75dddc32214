/*
 * Input stream wrapper that counts downloaded bytes into a shared DownloadState and reports each
 * step to a listener as (bytes so far, total). It stops reading once the job is cancelled.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ProgressInputStream extends FilterInputStream {
    public final Job job;
    public final DownloadState downloadState;
    public final Function2 listener;
    public final long totalBytes;

    public ProgressInputStream(InputStream inputStream, Job job, DownloadState downloadState, Function2 listener, long totalBytes) {
        super(inputStream);
        this.job = job;
        this.downloadState = downloadState;
        this.listener = listener;
        this.totalBytes = totalBytes;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        buffer.getClass();
        // Runs before each read, so a cancelled job makes the next read throw instead of reading.
        JobKt.ensureActive(this.job);
        int read = super.read(buffer, offset, length);
        DownloadState downloadState = this.downloadState;
        long total = this.totalBytes;
        if (read > 0) {
            // The count lives in downloadState, not in this stream.
            downloadState.item += (long) read;
            this.listener.invoke(Long.valueOf(downloadState.item), Long.valueOf(total));
        }
        // End of stream before the expected length was reached.
        if (read < 0 && total >= 0 && downloadState.item != total) {
            ErrorReporter2.error("Incomplete download");
            return 0;
        }
        return read;
    }
}
