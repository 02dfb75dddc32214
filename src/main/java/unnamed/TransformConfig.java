/*
 * Immutable snapshot of transform settings copied field by field from a TransformConfigBuilder;
 * toBuilder copies them back into a new builder, so a changed config can be built from an existing
 * one.
 */
package unnamed;

import static java.util.Objects.requireNonNull;

public final class TransformConfig {
    public final int width;
    public final int height;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long durationUs;
    public final long frameIntervalUs;
    public final FrameData format;
    public final boolean mirrored;
    public final Segment[] segments;
    public final int rotation;
    public final EncoderConfig videoEncoder;
    public final EncoderConfig audioEncoder;
    public final boolean flipped;
    public final int bitrate;

    public TransformConfig(TransformConfigBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.startTimeUs = builder.startTimeUs;
        this.endTimeUs = builder.endTimeUs;
        this.durationUs = builder.durationUs;
        this.frameIntervalUs = builder.frameIntervalUs;
        // format is the only field checked here; a null builder.format makes the constructor throw
        // NullPointerException.
        this.format = (FrameData) requireNonNull(builder.format);
        this.mirrored = builder.mirrored;
        // The array is kept by reference, so later changes to the elements of the builder's array
        // show up in this config as well.
        this.segments = builder.segments;
        this.rotation = builder.rotation;
        this.videoEncoder = builder.videoEncoder;
        this.audioEncoder = builder.audioEncoder;
        this.flipped = builder.flipped;
        this.bitrate = builder.bitrate;
    }

    public TransformConfigBuilder toBuilder() {
        TransformConfigBuilder builder = new TransformConfigBuilder();
        builder.width = this.width;
        builder.height = this.height;
        builder.startTimeUs = this.startTimeUs;
        builder.endTimeUs = this.endTimeUs;
        builder.durationUs = this.durationUs;
        builder.frameIntervalUs = this.frameIntervalUs;
        builder.format = this.format;
        builder.mirrored = this.mirrored;
        // Hands over the same segments array, so the new builder and this config share it;
        // replacing the whole array rather than its elements leaves this config unchanged.
        builder.segments = this.segments;
        builder.rotation = this.rotation;
        builder.videoEncoder = this.videoEncoder;
        builder.audioEncoder = this.audioEncoder;
        builder.flipped = this.flipped;
        builder.bitrate = this.bitrate;
        return builder;
    }
}
