package unnamed;

import android.util.Size;

/**
 * What a camera start binds: the preview's size and its rate, the aspect ratio both streams
 * prefer (encoder), and the analysis stream's size and frame rate.
 */
public final class StreamConfig {
    public final Size previewSize;
    public final int bitrate;
    public final EncoderInfo encoder;
    public final Size videoSize;
    public final short frameRate;

    public StreamConfig(Size previewSize, int bitrate, EncoderInfo encoder, Size videoSize, short frameRate) {
        this.previewSize = previewSize;
        this.bitrate = bitrate;
        this.encoder = encoder;
        this.videoSize = videoSize;
        this.frameRate = frameRate;
    }
}
