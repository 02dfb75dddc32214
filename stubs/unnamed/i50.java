package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/* CameraX's session state callback wrapper under its obfuscated name: a is the wrapped platform callback. */
public class i50 {
    public final CameraCaptureSession.StateCallback a;

    public i50(CameraCaptureSession.StateCallback callback) {
        this.a = callback;
    }
}
