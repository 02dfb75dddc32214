package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.king.logx.LogX;
import com.oblarel.badge.ui.device.DeviceQrScanActivity;

/**
 * The scan screen's result callback. A frame whose codes give one badge address (see
 * DeviceQrScanActivity.extractQrResult) ends the screen with RESULT_OK and the address under
 * "com.oblarel.badge.extra.PAIRING_ADDRESS" and "SCAN_RESULT"; only the first such result counts
 * (handled). Codes that give no address, or different ones, show the invalid-code hint under the
 * viewfinder (TaggedRunnable kind 5), then the prompt again, and scanning goes on.
 */
public final class ScanResultHandler implements ScanController.Callback {
    public static final String EXTRA_PAIRING_ADDRESS = "com.oblarel.badge.extra.PAIRING_ADDRESS";
    public static final String EXTRA_SCAN_RESULT = "SCAN_RESULT";

    public final DragResult handled;
    public final ScanOptions options;
    public final DeviceQrScanActivity activity;

    public ScanResultHandler(DragResult handled, ScanOptions options, DeviceQrScanActivity activity) {
        this.handled = handled;
        this.options = options;
        this.activity = activity;
    }

    @Override
    public void onScanResult(ScanResult result) {
        if (handled.value || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        String address = DeviceQrScanActivity.extractQrResult(result);
        if (address != null) {
            handled.value = true;
            ScanController controller = activity.cameraScan;
            if (controller != null && options.stopAfterResult) {
                controller.scanEnabled = false;
            }
            LogX.d("QR code gave badge address %s", address);
            activity.setResult(Activity.RESULT_OK, new Intent()
                    .putExtra(EXTRA_PAIRING_ADDRESS, address)
                    .putExtra(EXTRA_SCAN_RESULT, address));
            activity.finish();
            return;
        }
        new TaggedRunnable(activity, (byte) 5).run();
    }
}
