package unnamed;

/**
 * Stand-in for the library exception that carries an error code beside message and cause
 * (WrappedException extends it).
 */
public class BaseException extends Exception {
    public final int code;

    public BaseException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
