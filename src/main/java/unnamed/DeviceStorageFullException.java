package unnamed;

/**
 * The badge answered a file request with "storage full"; retrying would fail the same way.
 */
public final class DeviceStorageFullException extends NonRetryableMediaException {
    public DeviceStorageFullException(String message) {
        super(message);
    }
}
