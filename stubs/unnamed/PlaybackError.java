package unnamed;

/*
 * Stands in for the media library's ExoPlaybackException: a playback failure of a type (2:
 * unexpected) with its cause and error code (1003: a timeout).
 */
public final class PlaybackError extends Exception {
    public final int type;
    public final int errorCode;

    public PlaybackError(int type, Throwable cause, int errorCode) {
        super("Playback error " + errorCode + " (type " + type + ")", cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
