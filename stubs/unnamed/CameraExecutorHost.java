package unnamed;

import android.os.HandlerThread;
import java.util.concurrent.Executor;

/**
 * Stand-in for a camera library's camera host at shutdown: its state, the scheduler thread it
 * started (if any) and its executor; shutdown clears the queue and stops them (DeferredAction kind 26).
 */
public final class CameraExecutorHost {
    public final CameraStateController controller = new CameraStateController();
    public final HandlerThread handlerThread;
    public final Executor executor;

    public CameraExecutorHost(HandlerThread handlerThread, Executor executor) {
        this.handlerThread = handlerThread;
        this.executor = executor;
    }
}
