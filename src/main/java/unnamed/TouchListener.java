package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.oblarel.badge.ui.camera.CameraControlsView;

/**
 * Touches on the camera preview: every event goes to the pinch detector, and those outside a
 * pinch also to the tap detector, so a pinch never counts as a tap.
 */
public final class TouchListener implements View.OnTouchListener {
    public final CameraControlsView controls;
    public final byte kind;

    public TouchListener(CameraControlsView controls, byte kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        CameraControlsView controls = this.controls;
        controls.scaleDetector.onTouchEvent(event);
        // The zoom listener sets the pinch flag (recording) when a pinch begins; from then until
        // the last finger lifts, nothing reaches the tap detector.
        if (!controls.scaleDetector.isInProgress() && !controls.recording) {
            controls.gestureDetector.onTouchEvent(event);
        }
        // A finished pinch clears the pinch flag the zoom listener set.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            controls.recording = false;
        }
        return true;
    }
}
