package unnamed;

import java.util.List;

/* Stand-in for the media library's Format.Builder: the mutable fields a TrackFormat is made from. */
public final class TrackFormatBuilder {
    public String id;
    public int flags;
    /* Long.MAX_VALUE means no subsample offset, as in the library. */
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public String containerMimeType;
    public String sampleMimeType;
    /* -1 means not set, as in the library. */
    public int width = -1;
    public int height = -1;
    public float pixelWidthHeightRatio = 1.0f;
    /* Codec set-up data (a video stream's sequence header); null means none. */
    public List<byte[]> initializationData;
    /* The stream's DRM scheme data; null means not encrypted. */
    public Object drmInitData;
}
