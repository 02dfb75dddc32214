package unnamed;

/**
 * Stand-in for the builder of a TransformConfig (the media library's Format.Builder role): the
 * fields TransformConfig reads and toBuilder copies back.
 */
public final class TransformConfigBuilder {
    public int width;
    public int height;
    public long startTimeUs;
    public long endTimeUs;
    public long durationUs;
    public long frameIntervalUs;
    public FrameData format;
    public boolean mirrored;
    public Segment[] segments;
    public int rotation;
    public EncoderConfig videoEncoder;
    public EncoderConfig audioEncoder;
    public boolean flipped;
    public int bitrate;

    public TransformConfigBuilder() {
    }
}
