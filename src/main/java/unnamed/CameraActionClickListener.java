package unnamed;

import android.view.View;

import com.oblarel.badge.ui.camera.CameraControlsView;

/**
 * The camera controls' kinds of ActionClickListener (whose other kind opens MainActivity's device
 * page): kind 0 the back button, which runs its action unless a camera command is running; kind 2
 * a mode tab, which switches the capture mode to the tab's mode while switching is allowed.
 */
public final class CameraActionClickListener implements View.OnClickListener {
    public final byte kind;
    public final View target;
    public final Object payload;

    public CameraActionClickListener(byte kind, View target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        CameraControlsView controls = (CameraControlsView) this.target;
        CameraUiState state = controls.cameraHost.getRevisionNotifier().getValue();
        if (this.kind == 0) {
            if (!state.busy) {
                ((Action) this.payload).invoke();
            }
            return;
        }
        String mode = (String) this.payload;
        // The current mode's tab does nothing.
        if (state.canSwitch() && !mode.equals(state.mode)) {
            controls.cameraHost.dispatch(new CameraCommand.SwitchMode(mode));
        }
    }
}
