package unnamed;

import com.king.logx.LogX;
import com.oblarel.badge.ui.device.DeviceQrScanActivity;

/**
 * The scan screen's result callback. A frame whose codes give one badge address (see
 * DeviceQrScanActivity.extractQrResult) goes to the scan's results, whose observer (TaggedCallback
 * kind 0) ends the screen with it; only the first such result counts (handled). Codes that give no
 * address, or different ones, show the invalid-code hint under the viewfinder (TaggedRunnable kind
 * 5), then the prompt again, and scanning goes on.
 */
public final class ScanResultHandler implements ScanController.Callback {
    public static final String EXTRA_PAIRING_ADDRESS = "com.oblarel.badge.extra.PAIRING_ADDRESS";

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
            LogX.d("QR code gave badge address %s", address);
            ScanController controller = activity.cameraScan;
            controller.stopAfterResult = options.stopAfterResult;
            controller.results.setValue(result);
            return;
        }
        new TaggedRunnable(activity, (byte) 5).run();
    }
}
