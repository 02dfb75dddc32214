package unnamed;

/* Stand-in for the platform audio track failure the media library wraps: the track's state or error code. */
public final class AudioTrackError extends Exception {
    public final int errorCode;

    public AudioTrackError(String message, int errorCode) {
        super(message + " (code " + errorCode + ")");
        this.errorCode = errorCode;
    }
}
