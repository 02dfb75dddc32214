package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/*
 * Stands in for CameraX's capture session under its obfuscated name, as SessionHolder keeps the
 * pending one: a camera2 capture session.
 */
public abstract class c80 extends CameraCaptureSession {
}
