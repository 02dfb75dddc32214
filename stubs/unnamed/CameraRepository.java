package unnamed;

import java.util.concurrent.Executor;

/** Stands in for CameraX's CameraRepository as its shutdown (TaskDispatcher) reads it: a guard checked first, its cameras' state and its executor. */
public final class CameraRepository {
    public final Guard guard = new Guard();
    public final CameraState state = new CameraState();
    public final Executor executor;

    public CameraRepository(Executor executor) {
        this.executor = executor;
    }

    /** Refuses work once the repository is closed. */
    public static final class Guard {
        public volatile boolean closed;

        public void check() {
            if (closed) {
                throw new IllegalStateException("CameraRepository closed");
            }
        }
    }
}
