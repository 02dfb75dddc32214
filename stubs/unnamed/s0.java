package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

/**
 * Guava's ListenableFuture (com.google.common.util.concurrent, served) under the obfuscated name
 * ScheduledFutureWrapper's delegate has: b(listener, executor) is addListener, which the served
 * addListener hands on to.
 */
public interface s0 extends ListenableFuture {
    void b(Runnable listener, Executor executor);

    @Override
    default void addListener(Runnable listener, Executor executor) {
        b(listener, executor);
    }
}
