/*
 * Holds a camera capture session with its request builder, handler and ID, plus a mutable deadline
 * and a pending callback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

// Capture session, request builder and handler kept across capture callbacks.
public final class CaptureSessionHolder {

    public final CameraCaptureSession session;
    public final CaptureRequest.Builder builder;
    public final Handler handler;
    public final int sessionId;
    public long deadline;
    public Runnable pendingCallback;

    public CaptureSessionHolder(CameraCaptureSession session, CaptureRequest.Builder builder, Handler handler, int sessionId) {
        // getClass() serves as a null check on session and handler only; builder may be null.
        session.getClass();
        handler.getClass();
        this.session = session;
        this.builder = builder;
        this.handler = handler;
        this.sessionId = sessionId;
        // deadline starts at Long.MAX_VALUE, and pendingCallback starts null.
        this.deadline = Long.MAX_VALUE;
    }
}
