package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Guava's FutureCallback (served) under the name its implementers have: release2 takes the
 * result of the completed future (onSuccess hands on to it); onFailure is FutureCallback's own.
 */
public interface ReleaseTarget extends FutureCallback {
    void release2(Object result);

    @Override
    default void onSuccess(Object result) {
        release2(result);
    }
}
