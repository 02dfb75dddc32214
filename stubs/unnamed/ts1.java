package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Guava's FutureCallback (com.google.common.util.concurrent, served) under the obfuscated names
 * its implementers have: c(result) on success, k(failure) on failure; the served onSuccess and
 * onFailure hand on to them.
 */
public interface ts1 extends FutureCallback {
    void c(Object result);

    void k(Throwable failure);

    @Override
    default void onSuccess(Object result) {
        c(result);
    }

    @Override
    default void onFailure(Throwable failure) {
        k(failure);
    }
}
