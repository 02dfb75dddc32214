package unnamed;

import android.media.MediaFormat;

/**
 * Stand-in for Media3's VideoFrameMetadataListener: told about each video frame about to be
 * rendered.
 */
public interface VideoFrameListener {
    void onVideoFrame(long presentationTimeUs, long releaseTimeNs, FrameInfo format, MediaFormat mediaFormat);
}
