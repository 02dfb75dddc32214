package unnamed;

/**
 * A media transfer failure that another attempt cannot fix (the badge refused the file for good),
 * so the transfer ends instead of retrying.
 */
public class NonRetryableMediaException extends RuntimeException {
    public NonRetryableMediaException(String message) {
        super(message);
    }
}
