package unnamed;

/**
 * Stand-in for Gson's JsonIOException (com.google.gson.JsonIOException): an I/O failure while
 * reading or writing JSON, unchecked.
 */
public final class JsonIOException extends RuntimeException {
    public JsonIOException(Throwable cause) {
        super(cause);
    }

    public JsonIOException(String message, Throwable cause) {
        super(message, cause);
    }
}
