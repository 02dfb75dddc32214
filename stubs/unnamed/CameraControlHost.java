package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for a camera library's camera control: its capture callbacks, removed on its executor (DeferredAction kind 15). */
public final class CameraControlHost {
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();
    public final Executor executor;

    public CameraControlHost(Executor executor) {
        this.executor = executor;
    }

    public void addCaptureListener(CaptureListener listener, Executor callbackExecutor) {
        executor.execute(() -> callbackRegistry.add(listener, callbackExecutor));
    }
}
