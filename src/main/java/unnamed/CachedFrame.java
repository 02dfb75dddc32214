package unnamed;

/**
 * The newest preview frame waiting for the streamer: when it was captured (elapsedRealtime ms),
 * its JPEG bytes and size. The streamer drops it when it is older than 60 ms by the time it could
 * go out.
 */
public final class CachedFrame {
    public final long capturedAtMs;
    public final byte[] data;
    public final int width;
    public final int height;

    public CachedFrame(long capturedAtMs, byte[] data, int width, int height) {
        this.capturedAtMs = capturedAtMs;
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
