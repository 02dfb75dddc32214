package unnamed;

import android.media.MediaCodec;

/* Buffer-flag checks of the media library's muxer. */
public final class FrameUtils {
    private FrameUtils() {
    }

    /** Whether buffer flags mark a key (sync) frame. */
    public static boolean isKeyFrame(int flags) {
        return (flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
    }
}
