/*
 * Copies each field between a TrackFormat and a TrackFormatBuilder exactly as given, so a
 * TrackFormat cannot be edited in place and changes go through buildUpon; unlike media3's Format,
 * the language code is not normalized.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/* Stand-in for the media library's Format: an immutable track description built from a TrackFormatBuilder. */
public final class TrackFormat {
    public final String id;
    public final int flags;
    public final long subsampleOffsetUs;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    public final List<byte[]> initializationData;
    public final Object drmInitData;
    public final String codecs;
    public final float frameRate;
    public final int rotationDegrees;
    public final ColorInfo colorInfo;
    public final int bitDepth;
    public final int maxInputSize;
    public final String language;
    public final int roleFlags;
    public final int sampleRate;
    public final int channelCount;
    public final int bitrate;

    public TrackFormat(TrackFormatBuilder builder) {
        this.id = builder.id;
        this.flags = builder.flags;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.width = builder.width;
        this.height = builder.height;
        this.pixelWidthHeightRatio = builder.pixelWidthHeightRatio;
        this.initializationData = builder.initializationData == null
                ? Collections.<byte[]>emptyList() : builder.initializationData;
        this.drmInitData = builder.drmInitData;
        this.codecs = builder.codecs;
        this.frameRate = builder.frameRate;
        this.rotationDegrees = builder.rotationDegrees;
        this.colorInfo = builder.colorInfo;
        this.bitDepth = builder.bitDepth;
        this.maxInputSize = builder.maxInputSize;
        this.language = builder.language;
        this.roleFlags = builder.roleFlags;
        this.sampleRate = builder.sampleRate;
        this.channelCount = builder.channelCount;
        this.bitrate = builder.bitrate;
    }

    public TrackFormatBuilder buildUpon() {
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.id = this.id;
        builder.flags = this.flags;
        builder.subsampleOffsetUs = this.subsampleOffsetUs;
        builder.containerMimeType = this.containerMimeType;
        builder.sampleMimeType = this.sampleMimeType;
        builder.width = this.width;
        builder.height = this.height;
        builder.pixelWidthHeightRatio = this.pixelWidthHeightRatio;
        builder.initializationData = this.initializationData;
        builder.drmInitData = this.drmInitData;
        builder.codecs = this.codecs;
        builder.frameRate = this.frameRate;
        builder.rotationDegrees = this.rotationDegrees;
        builder.colorInfo = this.colorInfo;
        builder.bitDepth = this.bitDepth;
        builder.maxInputSize = this.maxInputSize;
        builder.language = this.language;
        builder.roleFlags = this.roleFlags;
        builder.sampleRate = this.sampleRate;
        builder.channelCount = this.channelCount;
        builder.bitrate = this.bitrate;
        return builder;
    }

    @Override
    public String toString() {
        // Gives only id, both MIME types, size and flags, while media3's Format also prints label,
        // codecs, bitrate, language, frame rate, colour, channels and sample rate.
        return "Format(" + id + ", " + containerMimeType + ", " + sampleMimeType + ", " + width + "x" + height + ", flags=" + flags + ")";
    }
}
