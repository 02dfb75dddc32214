package unnamed;

import com.king.logx.LogX;
import com.oblarel.badge.ui.device.DeviceQrScanActivity;

/**
 * The answer to the scan screen's camera permission request (a Boolean): granted starts the
 * camera scan, denied closes the screen. (TaskDispatcher kind 2 holds the same steps.)
 */
public final class QrCameraPermissionCallback implements ActivityResultCallback {
    public final DeviceQrScanActivity activity;

    public QrCameraPermissionCallback(DeviceQrScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        if (Boolean.TRUE.equals(result)) {
            LogX.d("Camera permission granted, starting camera");
            activity.cameraScan.start();
        } else {
            LogX.w("Camera permission denied, finishing activity");
            activity.finish();
        }
    }
}
