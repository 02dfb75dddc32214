/*
 * Camera capture session state callback whose every handler has an empty body, so each session
 * event, including a failed configuration, is received and then ignored.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class NoOpCaptureSessionCallback extends CameraCaptureSession.StateCallback {
    @Override
    public void onActive(CameraCaptureSession session) {
    }

    @Override
    public void onCaptureQueueEmpty(CameraCaptureSession session) {
    }

    @Override
    public void onClosed(CameraCaptureSession session) {
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
    }

    @Override
    public void onReady(CameraCaptureSession session) {
    }

    @Override
    public void onSurfacePrepared(CameraCaptureSession session, Surface surface) {
    }
}
