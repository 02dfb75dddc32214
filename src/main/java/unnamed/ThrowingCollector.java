package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector that fails every emission with the given throwable.
 */
public final class ThrowingCollector implements FlowCollector {
    public final Throwable throwable;

    public ThrowingCollector(final Throwable throwable) {
        super();
        this.throwable = throwable;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        // emit never returns. The throw keyword only satisfies the compiler, because sneakyThrow
        // throws first.
        throw ThrowingCollector.<RuntimeException>sneakyThrow(this.throwable);
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is erased at runtime, so a checked throwable passes through unchanged and
        // undeclared.
        throw (T) thrown;
    }
}
