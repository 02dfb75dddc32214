package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/* Guava's FutureCallback whose success is onViewReady. */
public interface FutureResultCallback extends FutureCallback {
    void onViewReady(Object result);

    @Override
    default void onSuccess(Object result) {
        onViewReady(result);
    }
}
