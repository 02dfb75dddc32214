/*
 * One click handler serves camera controls and a button that opens a page, with the kind byte
 * choosing the branch and how target and payload are cast. The camera branches read the host view
 * model's current revision first. Mode actions are dropped while that revision is busy, and zoom
 * presets apply only when it allows interaction. Mode switches always dispatch a command. The
 * fallback disables the clicked button and, on the activity's first such click, launches a
 * coroutine task wrapping the activity's devicePage call.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.oblarel.badge.MainActivity;
import com.oblarel.badge.ui.camera.CameraControlsView;

public final class ActionClickListener implements View.OnClickListener {
    public final byte kind;
    public final View target;
    public final Object payload;

    public ActionClickListener(byte kind, View target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        Object payload = this.payload;
        View target = this.target;
        CameraControlsView controls;
        // kind selects the action: 0 mode action, 1 zoom preset, 2 mode switch, otherwise the device page button
        switch(b) {
            case 0:
                controls = (CameraControlsView) target;
                Action dispatcher = (Action) payload;
                // A click during a busy revision is dropped, not retried later.
                if (!controls.cameraHost.getRevisionNotifier().getValue().busy) {
                    dispatcher.invoke();
                }
                break;
            case 1:
                controls = (CameraControlsView) target;
                ZoomPreset preset = (ZoomPreset) payload;

                CameraViewModel vm = controls.cameraHost;
                float zoomRatio = preset.physicalRatio;
                // The preset's physical ratio reaches the session only when interaction is
                // allowed; otherwise the tap has no effect.
                if (vm.getRevisionNotifier().getValue().canInteract()) {
                    vm.getSession().setZoom(zoomRatio);
                }
                break;
            case 2:
                controls = (CameraControlsView) target;
                String mode = (String) payload;
                controls.cameraHost.dispatch(new CameraCommand.SwitchMode(mode));
                break;
            default:
                View button = (Button) target;
                MainActivity activity = (MainActivity) payload;
                int flags = MainActivity.DEFAULT_FLAGS;
                // The button is disabled before the wasShown check, so it ends up disabled even
                // when nothing is launched.
                button.setEnabled(false);
                ButtonEnableAction res = new ButtonEnableAction(button);
                UiActionDispatcher action = new UiActionDispatcher(0,
                        activity,
                        MainActivity.class,
                        "devicePage",
                        "devicePage()V",
                        0, (byte)13);
                // wasShown is set before launching, so only the first click on this activity
                // starts the task; on later clicks the dispatcher and enable action built above
                // are simply discarded.
                if (!activity.wasShown) {
                    activity.wasShown = true;
                    MediaPreviewTask task = new MediaPreviewTask(activity, action, res, null, (byte)20);
                    CoroutineLauncher.launch(activity.scope, null, null, task, 3);
                }
        }
    }
}
