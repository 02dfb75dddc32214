package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Stand-in for Guava's ListenableFuture (not on the compile class path): a Future that runs each
 * listener on its executor once the result is set.
 */
public interface AsyncResult<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
