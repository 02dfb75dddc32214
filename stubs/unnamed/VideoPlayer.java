package unnamed;

import android.view.Surface;

/**
 * Stand-in for media3's Player interface (androidx.media3.common.Player), as far as a player view
 * uses it: where the video is drawn, the video's size, and playing or pausing.
 */
public interface VideoPlayer {
    /** Draws the video into surface; null detaches it. */
    void setVideoSurface(Surface surface);

    /** The video's size in pixels, 0 while unknown. */
    int getVideoWidth();

    int getVideoHeight();

    boolean isPlaying();

    /** Whether it plays (or will, once ready); play sets it, pause clears it. */
    boolean getPlayWhenReady();

    void play();

    void pause();
}
