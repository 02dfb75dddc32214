/*
 * Exception that hands its message, cause and integer code straight to BaseException.
 */
package unnamed;

public final class WrappedException extends BaseException {
    public WrappedException(String message, Exception cause, int code) {
        super(message, cause, code);
    }
}
