package unnamed;

/**
 * The running state of one download: item is the number of bytes read so far. RedirectingDownloader
 * makes one per download and ProgressInputStream adds each chunk it reads to it.
 */
public final class DownloadState {
    public long item;

    public DownloadState() {
    }
}
