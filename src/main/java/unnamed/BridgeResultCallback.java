package unnamed;

import com.oblarel.badge.ui.camera.CameraBridgeActivity;

/**
 * TaskDispatcher kind 5: the result of the activity the camera screen starts for a result (the
 * Wi-Fi settings its Wi-Fi prompt opens). Back on the screen, leaving it may finish it again, the
 * prompt is removed and the session started once Wi-Fi is on; while it is still off the prompt stays.
 */
public final class BridgeResultCallback implements ActivityResultCallback {
    public final CameraBridgeActivity activity;
    public final byte kind;

    public BridgeResultCallback(CameraBridgeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        this.activity.suppressAutoFinish = false;
        this.activity.removeWifiPrompt();
    }
}
