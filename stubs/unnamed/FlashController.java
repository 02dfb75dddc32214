package unnamed;

/*
 * Stand-in for CameraX's TorchControl: whether the camera has a flash unit (supported) and is
 * active, the camera control that turns the torch on (cameraControl, an m20), the torch state
 * told to observers (notifyTorch: 0 off, 1 on) and the enableTorch request still waiting for
 * the camera (pendingCompleter).
 */
public final class FlashController {
    public final boolean supported;
    public volatile boolean active;
    public final Object cameraControl;
    public boolean torchEnabled;
    public Object pendingCompleter;
    public int torchState;

    public FlashController(Object cameraControl, boolean supported) {
        this.cameraControl = cameraControl;
        this.supported = supported;
    }

    /** Sets the torch state observers read. */
    public void notifyTorch(int state) {
        torchState = state;
    }
}
