package unnamed;

import java.util.concurrent.CancellationException;

public final class AnchoredDragCancellationException extends CancellationException {
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Installs the shared j5.v trace instead of capturing one.
        setStackTrace(j5.v);
        return this;
    }

    public AnchoredDragCancellationException() {
        super("Anchored drag finished");
    }
}
