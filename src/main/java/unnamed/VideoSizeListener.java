package unnamed;

import android.util.Log;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Kind 3 is a camera option matcher (CameraX's CaptureRequestOptions.Builder.from): each camera2
 * request option found in a config (target, a CameraBinder) is copied, with its priority, into a
 * use-case builder's options. The other two are listeners of an AVI preview's player
 * (AviOpenAction), by kind: 0 reports the video's display
 * aspect ratio (width over height, corrected by the sample aspect ratio) to a SizeCallback; 1 turns
 * a playback error into the preview's error state (a StateHolder3 set to true), which shows the
 * retry overlay. A released holder reports nothing.
 */
public final class VideoSizeListener implements IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnErrorListener, OptionMatcher {
    public final MediaPlayerHolder holder;
    public final Object target;
    public final byte kind;
    public final UseCaseConfigBuilder builder;

    public VideoSizeListener(MediaPlayerHolder holder, Object target, byte kind) {
        this.holder = holder;
        this.target = target;
        this.kind = kind;
        this.builder = null;
    }

    public VideoSizeListener(UseCaseConfigBuilder builder, CameraBinder config, byte kind) {
        this.holder = null;
        this.target = config;
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public boolean onOptionMatched(Option option) {
        if (kind != 3) {
            return false;
        }
        CameraBinder config = (CameraBinder) target;
        builder.options.insertOption(option, config.getOptionPriority(option), config.retrieveOption(option, null));
        return true;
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
