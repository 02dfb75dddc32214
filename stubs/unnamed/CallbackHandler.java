package unnamed;

/*
 * Stand-in for CameraX's CameraCaptureCallback: told each capture of a capture configuration
 * (its id) that completes or fails. Like the library's base class, each call does nothing until a
 * subclass overrides it.
 */
public abstract class CallbackHandler {
    public void onCapture(int captureConfigId, CameraCaptureResult result) {
    }

    public void onFailure(int captureConfigId, c50 failure) {
    }
}
