package unnamed;

/** CameraX's isRepeatingRequestAvailable check, run on the camera executor: the completer gets whether a repeating request runs. */
public final class RepeatingRequestCheck implements Runnable {
    public final CameraController controller;
    public final CompleterHandle handle;
    public final byte kind;

    public RepeatingRequestCheck(CameraController controller, CompleterHandle handle, byte kind) {
        this.controller = controller;
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public void run() {
        handle.set(controller.repeatingRequest);
    }
}
