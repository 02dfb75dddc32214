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
    /* The RFC 6381 codecs string; null when unknown. */
    public String codecs;
    /* Frames per second; -1 means not set. */
    public float frameRate = -1f;
    public int rotationDegrees;
    /* The video's colour description; null when unknown. */
    public ColorInfo colorInfo;
    /* The reorder depth an H.265 reader gives the format (its SPS's max_num_reorder_pics); -1 not set. */
    public int bitDepth = -1;
    /* The count an H.265 reader gives (its SPS's sub-layers); -1 means not set. */
    public int maxInputSize = -1;
    /* The track's language (BCP 47), role flags (C.ROLE_FLAG_*), and for audio its sample rate,
     * channel count and bitrate; -1 means not set. */
    public String language;
    public int roleFlags;
    public int sampleRate = -1;
    public int channelCount = -1;
    public int bitrate = -1;
}
