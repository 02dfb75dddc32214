package unnamed;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * An AVI preview's player is prepared (AviOpenAction): it seeks to the clip's start (when past 0),
 * records that position as the playback position, starts playing and marks the preview ready.
 */
public final class PreparedListener implements IMediaPlayer.OnPreparedListener {
    public final MediaPlayerHolder holder;
    public final long startPosition;
    public final CompletionSink position;
    public final StateHolder3 readyState;

    public PreparedListener(MediaPlayerHolder holder, long startPosition, CompletionSink position, StateHolder3 readyState) {
        this.holder = holder;
        this.startPosition = startPosition;
        this.position = position;
        this.readyState = readyState;
    }

    @Override
    public void onPrepared(IMediaPlayer player) {
        if (holder.released) {
            return;
        }
        if (startPosition > 0L) {
            holder.player.seekTo(startPosition);
        }
        position.update(startPosition);
        holder.player.start();
        readyState.setValue(true);
    }
}
