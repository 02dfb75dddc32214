/*
 * IllegalStateException with a message and a cause, and nothing else.
 */
package unnamed;

public final class TargetChangedException extends IllegalStateException {
    public TargetChangedException(String str, Throwable th) {
        super(str, th);
    }
}
