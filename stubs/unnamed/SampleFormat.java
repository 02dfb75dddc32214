package unnamed;

/*
 * Stands in for the media library's sample format as a recorder adds a track with it: the buffer
 * flags of the track's first sample (MediaCodec.BUFFER_FLAG_*) and its presentation time.
 */
public final class SampleFormat {
    public final int flags;
    public final long timestampUs;

    public SampleFormat(int flags, long timestampUs) {
        this.flags = flags;
        this.timestampUs = timestampUs;
    }
}
