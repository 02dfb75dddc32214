package unnamed;

import android.util.Log;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Two listeners of an AVI preview's player (AviOpenAction), by kind: 0 reports the video's display
 * aspect ratio (width over height, corrected by the sample aspect ratio) to a SizeCallback; 1 turns
 * a playback error into the preview's error state (a StateHolder3 set to true), which shows the
 * retry overlay. A released holder reports nothing.
 */
public final class VideoSizeListener implements IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnErrorListener {
    public final MediaPlayerHolder holder;
    public final Object target;
    public final byte kind;

    public VideoSizeListener(MediaPlayerHolder holder, Object target, byte kind) {
        this.holder = holder;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer player, int width, int height, int sarNum, int sarDen) {
        if (kind != 0 || holder.released || width <= 0 || height <= 0) {
            return;
        }
        float sampleRatio = sarNum > 0 && sarDen > 0 ? (float) sarNum / sarDen : 1.0f;
        ((SizeCallback) target).set(width * sampleRatio / height);
    }

    @Override
    public boolean onError(IMediaPlayer player, int what, int extra) {
        if (kind != 1 || holder.released) {
            return false;
        }
        Log.w("MediaPreview", "AVI playback failed: " + what + "/" + extra);
        ((StateHolder3) target).setValue(true);
        return true;
    }
}
