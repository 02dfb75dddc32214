package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.idixee.badge.R;
import com.king.logx.LogX;
import com.king.view.viewfinderview.ViewfinderView;
import com.oblarel.badge.ui.device.DeviceQrScanActivity;

/**
 * The scan screen's result callback. A frame whose codes give one badge address (see
 * DeviceQrScanActivity.extractQrResult) ends the screen with RESULT_OK and the address under
 * "com.oblarel.badge.extra.PAIRING_ADDRESS" and "SCAN_RESULT"; only the first such result counts
 * (handled). Codes that give no address, or different ones, show the invalid-code hint under the
 * viewfinder for options.hintDurationMillis, then the prompt again, and scanning goes on.
 */
public final class ScanResultHandler implements ScanController.Callback {
    public static final String EXTRA_PAIRING_ADDRESS = "com.oblarel.badge.extra.PAIRING_ADDRESS";
    public static final String EXTRA_SCAN_RESULT = "SCAN_RESULT";

    public final DragResult handled;
    public final ScanOptions options;
    public final DeviceQrScanActivity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable restorePrompt = new Runnable() {
        @Override
        public void run() {
            ViewfinderView view = activity.viewfinderView;
            if (view != null && !activity.isFinishing() && !activity.isDestroyed()) {
                view.setLabelText(activity.getString(R.string.device_qr_prompt));
            }
        }
    };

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
            mainHandler.removeCallbacks(restorePrompt);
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
        ViewfinderView view = activity.viewfinderView;
        if (view != null) {
            view.setLabelText(activity.getString(R.string.device_qr_invalid));
        }
        mainHandler.removeCallbacks(restorePrompt);
        mainHandler.postDelayed(restorePrompt, options.hintDurationMillis);
    }
}
