package unnamed;

/*
 * Stand-in for the media library's playback exception (ExoPlaybackException) under its
 * obfuscated name: what a player message target may throw while handling a message.
 */
public class bf1 extends Exception {
    public final int type;

    public bf1(String message, Throwable cause, int type) {
        super(message, cause);
        this.type = type;
    }

    public bf1(Throwable cause) {
        this(cause == null ? null : cause.getMessage(), cause, 1);
    }
}
