/*
 * Relays completed, progressed, failed and aborted-sequence capture callbacks to callback through
 * executor; started, sequence-completed and buffer-lost events keep CaptureCallback's empty
 * defaults in this stub and go nowhere, unlike CameraX's wrapper, which relays them too.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import java.util.concurrent.Executor;

/**
 * Stands in for CameraX's CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper: a capture
 * callback that hands the completed, progressed and failed captures on to callback on executor
 * (CallbackTask kinds 0, 1 and 2), and an aborted capture sequence (TaskRunnable2 kind 3).
 */
public final class CaptureCallbackRelay extends CameraCaptureSession.CaptureCallback {
    public final Executor executor;
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackRelay(Executor executor, CameraCaptureSession.CaptureCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        executor.execute(new CallbackTask(this, session, request, result, (byte) 0));
    }

    @Override
    public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        executor.execute(new CallbackTask(this, session, request, partialResult, (byte) 1));
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        executor.execute(new CallbackTask(this, session, request, failure, (byte) 2));
    }

    @Override
    public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
        executor.execute(new TaskRunnable2(this, sequenceId, session, (byte) 3));
    }
}
