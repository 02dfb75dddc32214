package unnamed;

/*
 * Stands in for media3's DefaultLoadControl as the player's supplier builds it: the allocator it
 * loads into, how much media it buffers (minimum and maximum, and before playback starts, in
 * milliseconds), its byte target (-1: none), whether time thresholds win over the byte target,
 * and the loading priority.
 */
public final class LoadControlConfig {
    public final BufferAllocator allocator;
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int targetBufferBytes;
    public final boolean prioritizeTimeOverSizeThresholds;
    public final PlaybackPriority priority;

    public LoadControlConfig(BufferAllocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
            int targetBufferBytes, boolean prioritizeTimeOverSizeThresholds, PlaybackPriority priority) {
        if (minBufferMs > maxBufferMs || bufferForPlaybackMs > maxBufferMs) {
            throw new IllegalArgumentException("buffer durations must not exceed maxBufferMs");
        }
        this.allocator = allocator;
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.targetBufferBytes = targetBufferBytes;
        this.prioritizeTimeOverSizeThresholds = prioritizeTimeOverSizeThresholds;
        this.priority = priority;
    }
}
