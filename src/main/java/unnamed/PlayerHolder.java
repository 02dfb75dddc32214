package unnamed;

import android.content.Context;

/**
 * A media preview's video player (MediaPreviewsKt.prepareMediaSource makes it once per file):
 * value turns true when the holder is released, after which its player is left alone.
 */
public final class PlayerHolder {
    public final Player player;
    public volatile boolean value;

    public PlayerHolder(Context context) {
        this.player = new Player(context);
    }

    /** Releases the player once. */
    public void release() {
        if (value) {
            return;
        }
        value = true;
        player.release();
    }
}
