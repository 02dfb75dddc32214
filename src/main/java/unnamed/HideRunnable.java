package unnamed;

import android.view.View;

import com.oblarel.badge.ui.camera.CameraControlsView;

/**
 * Fades out one overlay of the camera controls and then removes it from the layout: kind 2 the
 * tap-to-focus ring, kind 3 the zoom label.
 */
public final class HideRunnable implements Runnable {
    public final CameraControlsView controls;
    public final byte kind;

    public HideRunnable(CameraControlsView controls, byte kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public void run() {
        final View view = this.kind == 2 ? this.controls.focusRing : this.controls.zoomLabel;
        view.animate().cancel();
        view.animate().alpha(0.0f).setDuration(200L).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
            }
        }).start();
    }
}
