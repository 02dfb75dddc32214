package unnamed;

/**
 * Stand-in for a media library's checked base exception (the muxer's errors derive from it).
 */
public class MediaException extends Exception {
    public MediaException(String message) {
        super(message);
    }

    public MediaException(String message, Throwable cause) {
        super(message, cause);
    }
}
