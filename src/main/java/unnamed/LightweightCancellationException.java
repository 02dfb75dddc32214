/*
 * Cancellation exception carrying a type byte whose fillInStackTrace skips the stack walk. Every
 * branch installs the shared ObjectUtils.stackTrace, so throwing it never captures a fresh trace
 * whatever the type.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class LightweightCancellationException extends CancellationException {
    public final byte type;

    public LightweightCancellationException(String str, byte t) {
        super(str);
        this.type = t;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        switch (this.type) {
            case 0:
                setStackTrace(ObjectUtils.stackTrace);
                return this;
            case 1:
                setStackTrace(ObjectUtils.stackTrace);
                return this;
            default:
                setStackTrace(ObjectUtils.stackTrace);
                return this;
        }
    }
}
