package unnamed;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.widget.VideoView;

/**
 * The latest-media preview's video cannot play: its dialog closes (the dismiss listener releases
 * it). The error counts as handled, so the player shows no error box of its own.
 */
public final class PreviewErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoPreview preview;
    public final Dialog dialog;
    public final VideoView videoView;

    public PreviewErrorListener(VideoPreview preview, Dialog dialog, VideoView videoView) {
        this.preview = preview;
        this.dialog = dialog;
        this.videoView = videoView;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        this.videoView.stopPlayback();
        if (this.preview.dialog == this.dialog) {
            this.dialog.dismiss();
        }
        return true;
    }
}
