package unnamed;

import java.util.Objects;

// Result carrying the throwable it failed with.
public final class ThrowableResult extends ResultBase {

    public final Throwable cause;

    public ThrowableResult(int i, Throwable throwable) {
        super(i);
        // A null throwable throws NullPointerException before the field is set.
        Objects.requireNonNull(throwable);
        this.cause = throwable;
    }
}
