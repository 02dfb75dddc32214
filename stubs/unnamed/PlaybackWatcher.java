package unnamed;

/*
 * Stand-in for the media library's wake-up watcher of a suspended playback: when its setting is on
 * and the suspend state is active, it pokes the internal player (message 10).
 */
public class PlaybackWatcher {
    /* The watcher's setting. */
    public static final class Settings {
        public boolean enabled;
    }

    public final Settings settings = new Settings();
    public SuspendState state;
    public PlayerInternal player;
}
