package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Surface;

/**
 * Stand-in for media3's ExoPlayer (androidx.media3.exoplayer), built on android.media.MediaPlayer:
 * a player for one media file that draws into a surface. setMode sets the repeat mode (0 off,
 * 1 repeat one, 2 repeat all; both repeats loop the single file) and setLevel the volume (0..1).
 * play before the media is prepared starts it once it is (play when ready).
 */
public class Player implements VideoPlayer {
    public final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private float volume = 1.0F;
    private int videoWidth;
    private int videoHeight;
    /** Set once the loaded media is prepared; play before that waits for it (play when ready). */
    private boolean prepared;
    private boolean playWhenReady;

    public Player(Context context) {
        this.context = context;
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoWidth = width;
            videoHeight = height;
        });
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (playWhenReady) {
                mp.start();
            }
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
        return prepared && mediaPlayer.isPlaying();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void play() {
        playWhenReady = true;
        if (prepared) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        playWhenReady = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
