package unnamed;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.widget.VideoView;

/**
 * The latest-media preview's video is ready: it plays, looping, while its dialog is still the
 * preview's current one.
 */
public final class PreviewPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPreview preview;
    public final Dialog dialog;
    public final VideoView videoView;

    public PreviewPreparedListener(VideoPreview preview, Dialog dialog, VideoView videoView) {
        this.preview = preview;
        this.dialog = dialog;
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        if (this.preview.closed || this.preview.dialog != this.dialog) {
            return;
        }
        player.setLooping(true);
        this.videoView.start();
    }
}
