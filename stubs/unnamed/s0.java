package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Stand-in for Guava's ListenableFuture under the obfuscated name ScheduledFutureWrapper's
 * delegate has: b(listener, executor) is addListener.
 */
public interface s0 extends Future {
    void b(Runnable listener, Executor executor);
}
