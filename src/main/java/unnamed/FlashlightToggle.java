/*
 * Turns a click on the scan screen's button into a torch switch on the activity's camera scan
 * controller.
 */
package unnamed;

import android.view.View;

import com.oblarel.badge.ui.device.DeviceQrScanActivity;

/**
 * The scan screen's flashlight button (kind 0): each click switches the camera's torch.
 */
public final class FlashlightToggle implements View.OnClickListener {
    public final DeviceQrScanActivity activity;
    public final byte kind;

    public FlashlightToggle(DeviceQrScanActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ScanController controller = activity.cameraScan;
        // With no controller the click does nothing; otherwise the torch is set to the opposite of
        // its current state.
        if (controller != null) {
            controller.enableTorch(!controller.isTorchEnabled());
        }
    }
}
