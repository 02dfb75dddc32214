package unnamed;

import android.util.Log;

import java.io.File;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The info events of an AVI preview's player (AviOpenAction):
 * - the first video frame is drawn (3): the video shows (videoState, which hides the cover), the
 *   preview is prepared, an earlier error is cleared, playing is reported, and the bound badge
 *   action captures that frame as the item's cover;
 * - buffering starts (701) / ends (702): playing is reported false / the player's state;
 * - the video's rotation changes (10001): the degrees go to rotationState (the view turns by it);
 * - bad interleaving / not seekable (800/801): only logged with the file's name.
 */
public final class InfoListener implements IMediaPlayer.OnInfoListener {
    public static final int VIDEO_RENDERING_START = 3;
    public static final int BUFFERING_START = 701;
    public static final int BUFFERING_END = 702;
    public static final int BAD_INTERLEAVING = 800;
    public static final int NOT_SEEKABLE = 801;
    public static final int VIDEO_ROTATION_CHANGED = 10001;

    public final MediaPlayerHolder holder;
    public final BooleanStateHolder playing;
    public final BadgeAction coverAction;
    public final File file;
    public final StateHolder3 errorState;
    public final StateHolder3 preparedState;
    public final StateHolder3 videoState;
    public final StateHolder3 viewState;
    public final StateHolder3 rotationState;

    public InfoListener(MediaPlayerHolder holder, BooleanStateHolder playing, BadgeAction coverAction, File file, StateHolder3 errorState,
            StateHolder3 preparedState, StateHolder3 videoState, StateHolder3 viewState, StateHolder3 rotationState) {
        this.holder = holder;
        this.playing = playing;
        this.coverAction = coverAction;
        this.file = file;
        this.errorState = errorState;
        this.preparedState = preparedState;
        this.videoState = videoState;
        this.viewState = viewState;
        this.rotationState = rotationState;
    }

    @Override
    public boolean onInfo(IMediaPlayer player, int what, int extra) {
        if (holder.released) {
            return false;
        }
        switch (what) {
            case VIDEO_RENDERING_START:
                errorState.setValue(false);
                preparedState.setValue(true);
                videoState.setValue(true);
                playing.setFlag(holder.player.isPlaying());
                // The view is attached once frames are drawn, so a bound capture can read it.
                if (coverAction != null && viewState.getValue() != null) {
                    coverAction.capture();
                }
                return true;
            case BUFFERING_START:
                playing.setFlag(false);
                return true;
            case BUFFERING_END:
                playing.setFlag(holder.player.isPlaying());
                return true;
            case VIDEO_ROTATION_CHANGED:
                rotationState.setValue(extra);
                return true;
            case BAD_INTERLEAVING:
            case NOT_SEEKABLE:
                Log.i("MediaPreview", "AVI " + file.getName() + ": info " + what);
                return true;
            default:
                return false;
        }
    }
}
