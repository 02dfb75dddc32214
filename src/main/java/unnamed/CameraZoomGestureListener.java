/*
 * Pinch-to-zoom for the camera controls. Each scale step multiplies the session's zoom ratio by
 * the gesture's scale factor. When the state has more than one zoom stop, the step also shows the
 * zoom label and schedules it to hide 1.2 s later. Nothing happens while the UI state is not
 * ready. onScaleBegin returns that readiness, and it sets recording to true either way.
 */
package unnamed;

import android.view.ScaleGestureDetector;
import android.view.View;

import com.oblarel.badge.ui.camera.CameraControlsView;

public final class CameraZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final CameraControlsView controls;

    public CameraZoomGestureListener(CameraControlsView cameraControlsView) {
        this.controls = cameraControlsView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        CameraControlsView cameraControlsView = this.controls;
        HideRunnable hideFocusRunnable = cameraControlsView.hideFocusRunnable;
        View zoomLabel = cameraControlsView.zoomLabel;
        CameraViewModel cameraHost = cameraControlsView.cameraHost;
        CameraUiState state = (CameraUiState) cameraHost.getRevisionNotifier().getValue();
        if (!state.isReady()) {
            return false;
        }
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        // Re-reads readiness and rejects non-finite or non-positive factors. For example, a factor
        // of 1.1 at ratio 2.0 requests 2.2.
        if (((CameraUiState) cameraHost.getRevisionNotifier().getValue()).isReady() && Math.abs(scaleFactor) <= Float.MAX_VALUE && scaleFactor > 0.0f) {
            Camera2Controller cameraSession = cameraHost.getSession().getController();
            // A session whose max ratio does not exceed its min has no zoom range, so no ratio is
            // set.
            if (!(cameraSession.maxZoomRatio <= cameraSession.minZoomRatio)) {
                cameraSession.setZoomRatio(cameraSession.zoomRatio * scaleFactor);
            }
        }
        if (state.zoomStops.size() > 1) {
            zoomLabel.animate().cancel();
            zoomLabel.setAlpha(1.0f);
            zoomLabel.setVisibility(0);
            // Shows the zoomRatio from the state read at the start of this step.
            cameraControlsView.updateZoomLabel(state.zoomRatio);
            cameraControlsView.removeCallbacks(hideFocusRunnable);
            // Removing first restarts the delay, so the label hides 1.2 s after the last scale
            // step.
            cameraControlsView.postDelayed(hideFocusRunnable, 1200L);
        }
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        CameraControlsView cameraControlsView = this.controls;
        cameraControlsView.recording = true;
        return ((CameraUiState) cameraControlsView.cameraHost.getRevisionNotifier().getValue()).isReady();
    }
}
