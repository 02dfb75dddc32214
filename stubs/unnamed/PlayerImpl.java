package unnamed;

import android.content.Context;

/*
 * Stand-in for the media library's player (ExoPlayerImpl) as its callers use it: its context, the
 * internal player and the audio session id kept on both threads.
 */
public class PlayerImpl {
    public final Context context;
    public final PlayerInternal internalPlayer;
    public final ThreadStateMirror audioSessionIdState;

    public PlayerImpl(Context context, PlayerInternal internalPlayer, ThreadStateMirror audioSessionIdState) {
        this.context = context;
        this.internalPlayer = internalPlayer;
        this.audioSessionIdState = audioSessionIdState;
    }
}
