package unnamed;

/* Stand-in for the media library's Format: an immutable track description built from a TrackFormatBuilder. */
public final class TrackFormat {
    public final int flags;
    public final long subsampleOffsetUs;
    public final String containerMimeType;
    public final String sampleMimeType;

    public TrackFormat(TrackFormatBuilder builder) {
        this.flags = builder.flags;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
    }

    public TrackFormatBuilder buildUpon() {
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.flags = this.flags;
        builder.subsampleOffsetUs = this.subsampleOffsetUs;
        builder.containerMimeType = this.containerMimeType;
        builder.sampleMimeType = this.sampleMimeType;
        return builder;
    }

    @Override
    public String toString() {
        return "Format(" + containerMimeType + ", " + sampleMimeType + ", flags=" + flags + ")";
    }
}
