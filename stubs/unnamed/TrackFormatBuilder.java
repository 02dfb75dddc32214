package unnamed;

/* Stand-in for the media library's Format.Builder: the mutable fields a TrackFormat is made from. */
public final class TrackFormatBuilder {
    public int flags;
    /* Long.MAX_VALUE means no subsample offset, as in the library. */
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public String containerMimeType;
    public String sampleMimeType;
}
