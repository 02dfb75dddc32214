package unnamed;

/* Size and length read from a media file; 0 where the file has none (text) or they could not be read. */
public final class MediaProbeResult {
    public final int width;
    public final int height;
    public final long durationMillis;

    public MediaProbeResult(int width, int height, long durationMillis) {
        this.width = width;
        this.height = height;
        this.durationMillis = durationMillis;
    }
}
