package unnamed;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * An AVI preview's player reached the end of the file (AviOpenAction). A muted preview plays its
 * clip over and over: it goes back to the clip's start and plays on. A preview with sound stops:
 * playing is reported false and the last frame stays shown (videoState is left set). Either way
 * the playback position returns to the clip's start and the count of finished plays goes up.
 */
public final class CompletionListener implements IMediaPlayer.OnCompletionListener {
    public final MediaPlayerHolder holder;
    public final boolean audioEnabled;
    public final long startPosition;
    public final BooleanStateHolder playing;
    public final StateHolder3 videoState;
    public final CompletionSink position;
    public final CompletionSink finishedPlays;

    public CompletionListener(MediaPlayerHolder holder, boolean audioEnabled, long startPosition, BooleanStateHolder playing,
            StateHolder3 videoState, CompletionSink position, CompletionSink finishedPlays) {
        this.holder = holder;
        this.audioEnabled = audioEnabled;
        this.startPosition = startPosition;
        this.playing = playing;
        this.videoState = videoState;
        this.position = position;
        this.finishedPlays = finishedPlays;
    }

    @Override
    public void onCompletion(IMediaPlayer player) {
        if (holder.released) {
            return;
        }
        finishedPlays.update(finishedPlays.get() + 1L);
        holder.player.seekTo(startPosition);
        position.update(startPosition);
        if (!audioEnabled) {
            holder.player.start();
            playing.setFlag(true);
        } else {
            // The frame shown at the end stays up (videoState is not reset) until the next play.
            playing.setFlag(false);
        }
    }
}
