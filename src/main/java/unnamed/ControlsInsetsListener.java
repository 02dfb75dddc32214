package unnamed;

import android.view.View;

import com.oblarel.badge.ui.camera.CameraControlsView;

/**
 * TaskDispatcher kind 6 of the camera controls: the window's system-bar and cutout insets become
 * the padding of the top bar and the bottom panel (CameraControlsView.applyPadding). The insets
 * are passed on unconsumed.
 */
public final class ControlsInsetsListener implements InsetsListener {
    public final CameraControlsView controls;
    public final byte kind;

    public ControlsInsetsListener(CameraControlsView controls, byte kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // 647 selects the system bars and the display cutout.
        PaddingInsets bars = insets.impl.getInsets(647);
        this.controls.applyPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
