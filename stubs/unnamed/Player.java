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
    /** Set between prepare and the media being prepared (or failing). */
    private boolean preparing;
    /** The item set by setItems, null before. */
    private ProgressiveSource current;
    /** The listeners told of playing changes, first frames, video sizes and errors. */
    private final java.util.List<PlayerEvents> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final android.os.Looper looper;
    private final android.os.Handler handler;
    private boolean released;
    private boolean firstFrameRendered;

    /** media3's MediaSource.Factory (DefaultMediaSourceFactory) as the player holds it: an item becomes its source. */
    public final SourceFactory sourceFactory = new SourceFactory();

    public Player(Context context) {
        this.context = context;
        android.os.Looper myLooper = android.os.Looper.myLooper();
        this.looper = myLooper != null ? myLooper : android.os.Looper.getMainLooper();
        this.handler = new android.os.Handler(this.looper);
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoWidth = width;
            videoHeight = height;
            for (PlayerEvents listener : listeners) {
                listener.onVideoSizeChanged(width, height);
            }
        });
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            preparing = false;
            long startMs = current != null && current.clipping != null ? current.clipping.startMs() : 0L;
            if (startMs > 0L) {
                mp.seekTo((int) startMs);
            }
            if (playWhenReady) {
                mp.start();
                notifyPlaying();
                scheduleClipEnd();
            }
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                firstFrameRendered = true;
                for (PlayerEvents listener : listeners) {
                    listener.onRenderedFirstFrame();
                }
            }
            return false;
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            preparing = false;
            prepared = false;
            fail(new IllegalStateException("Playback failed (" + what + ", " + extra + ")"));
            return true;
        });
        mediaPlayer.setOnCompletionListener(mp -> notifyPlaying());
    }

    /** The listener side of media3's Player.Listener as the previews use it. */
    public interface PlayerEvents {
        void onIsPlayingChanged(boolean isPlaying);

        void onRenderedFirstFrame();

        void onVideoSizeChanged(int width, int height);

        void onPlayerError(Exception error);
    }

    /** media3's MediaSource.Factory: a media item becomes the source the player plays (the item itself here). */
    public static final class SourceFactory {
        public ProgressiveSource createSource(ProgressiveSource item) {
            return item;
        }
    }

    public void addListener(PlayerEvents listener) {
        listeners.add(listener);
    }

    public void removeListener(PlayerEvents listener) {
        listeners.remove(listener);
    }

    /** media3's verifyApplicationThread: the player is used on the thread it was made on. */
    public void checkThread() {
        if (android.os.Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** Whether the current item has shown its first video frame. */
    public boolean hasRenderedFirstFrame() {
        return firstFrameRendered;
    }

    /** The item being played, or null. */
    public ProgressiveSource currentItem() {
        return current;
    }

    /** Player.STATE_IDLE: nothing prepared or being prepared. */
    public boolean isIdle() {
        return !prepared && !preparing;
    }

    /** setMediaSources: the first source replaces what the player had; its file becomes the data source. */
    public void setItems(java.util.List sources) {
        checkThread();
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.reset();
        prepared = false;
        preparing = false;
        firstFrameRendered = false;
        current = sources.isEmpty() ? null : (ProgressiveSource) sources.get(0);
        android.net.Uri uri = current != null ? current.uri() : null;
        if (uri != null) {
            try {
                mediaPlayer.setDataSource(context, uri);
            } catch (java.io.IOException | RuntimeException e) {
                current = null;
                fail(e);
            }
        }
    }

    /** prepare: starts preparing the data source; play-when-ready playback starts once it is ready. */
    public void prepare() {
        checkThread();
        if (current == null || prepared || preparing) {
            return;
        }
        preparing = true;
        try {
            mediaPlayer.prepareAsync();
        } catch (RuntimeException e) {
            preparing = false;
            fail(e);
        }
    }

    /**
     * The playback update after new sources (reason 1, a playlist change): with reset the position
     * goes back to the clip start.
     */
    public void updatePlayback(int reason, boolean reset) {
        if (reset && prepared && current != null && current.clipping != null) {
            mediaPlayer.seekTo((int) current.clipping.startMs());
        }
        notifyPlaying();
    }

    public void release() {
        if (released) {
            return;
        }
        released = true;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        mediaPlayer.release();
    }

    private void notifyPlaying() {
        boolean playing = isPlaying();
        for (PlayerEvents listener : listeners) {
            listener.onIsPlayingChanged(playing);
        }
    }

    private void fail(Exception error) {
        for (PlayerEvents listener : listeners) {
            listener.onPlayerError(error);
        }
    }

    /** A clip that ends before the media does goes back to its start (looping) or pauses there. */
    private void scheduleClipEnd() {
        handler.removeCallbacksAndMessages(null);
        if (current == null || current.clipping == null || current.clipping.endMs() < 0L) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (released || !prepared || current == null) {
                    return;
                }
                long endMs = current.clipping.endMs();
                int position = mediaPlayer.getCurrentPosition();
                if (position >= endMs) {
                    if (mediaPlayer.isLooping()) {
                        mediaPlayer.seekTo((int) current.clipping.startMs());
                    } else {
                        mediaPlayer.pause();
                        notifyPlaying();
                        return;
                    }
                }
                handler.postDelayed(this, 50L);
            }
        }, 50L);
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
            notifyPlaying();
            scheduleClipEnd();
        }
    }

    @Override
    public void pause() {
        playWhenReady = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            notifyPlaying();
        }
    }
}
