package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Stands in for CameraX's Futures.immediateFuture(null): a future already completed. */
public final class ResultConstants {
    public static final ListenableFuture COMPLETED = Futures.immediateVoidFuture();

    private ResultConstants() {
    }
}
