package unnamed;

/** Stands in for CameraX's camera implementation as TaskDispatcher kind 3 reads it: its camera executor and whether a repeating request runs. */
public final class CameraController {
    public final java.util.concurrent.Executor executor;
    public volatile boolean repeatingRequest;

    public CameraController(java.util.concurrent.Executor executor) {
        this.executor = executor;
    }
}
