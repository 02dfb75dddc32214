package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/*
 * Stands in for CameraX's camera capture callback under its obfuscated name, as SessionHolder
 * keeps one for a session's requests: a camera2 capture callback.
 */
public abstract class z20 extends CameraCaptureSession.CaptureCallback {
}
