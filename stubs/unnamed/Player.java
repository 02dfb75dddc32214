package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

/**
 * Stand-in for media3's ExoPlayer (androidx.media3.exoplayer), built on android.media.MediaPlayer:
 * a player for one media file that draws into a surface. setMode sets the repeat mode (0 off,
 * 1 repeat one, 2 repeat all; both repeats loop the single file) and setLevel the volume (0..1).
 */
public class Player implements VideoPlayer {
    public final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private float volume = 1.0F;
    private int videoWidth;
    private int videoHeight;

    public Player(Context context) {
        this.context = context;
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoWidth = width;
            videoHeight = height;
        });
    }

    public void setMode(int mode) {
        mediaPlayer.setLooping(mode != 0);
    }

    public void setLevel(float level) {
        this.volume = Math.max(0.0F, Math.min(1.0F, level));
        mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public void setVideoSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public boolean isPlaying() {
        try {
            return mediaPlayer.isPlaying();
        } catch (IllegalStateException notPrepared) {
            return false;
        }
    }

    @Override
    public void play() {
        try {
            mediaPlayer.start();
        } catch (IllegalStateException notPrepared) {
            // Nothing is loaded yet; there is nothing to play.
        }
    }

    @Override
    public void pause() {
        try {
            mediaPlayer.pause();
        } catch (IllegalStateException notPrepared) {
            // Nothing is loaded yet; there is nothing to pause.
        }
    }
}
