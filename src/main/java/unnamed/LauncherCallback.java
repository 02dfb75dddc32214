package unnamed;

import com.oblarel.badge.MainActivity;

/**
 * The activity results of the device screen (MainActivity), by launcher:
 * 0 permission requests (a map of permission to granted): the screen shows the new state and
 *   resumes a scan that waited for them;
 * 1 the Bluetooth enable request: the request is no longer pending, the screen refreshes and a
 *   waiting scan starts;
 * 2 the camera launcher, which starts the device QR scanner and the companion device chooser: a
 *   QR scan in flight ends (a scanned address is kept for handlePendingQr, and the scan resumes
 *   when nothing was scanned); otherwise the association result goes to the repository for the
 *   chosen address, the chooser operation ends and binding continues;
 * 3 a settings screen the user returns from: the screen refreshes and a waiting scan starts.
 */
public final class LauncherCallback implements ActivityResultCallback {
    public final MainActivity activity;
    public final byte variant;

    public LauncherCallback(MainActivity activity, byte variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public void onResult(Object result) {
        MainActivity activity = this.activity;
        switch (variant) {
            case 0:
                activity.permissionPending = false;
                break;
            case 1:
                activity.bluetoothRequested = false;
                break;
            case 2: {
                ActivityResult answer = (ActivityResult) result;
                if (activity.qrInFlight) {
                    activity.qrInFlight = false;
                    String scanned = answer.resultCode == android.app.Activity.RESULT_OK && answer.data != null
                            ? answer.data.getStringExtra(ScanResultHandler.EXTRA_PAIRING_ADDRESS) : null;
                    activity.qrAddress = scanned;
                    activity.resumeScan = scanned == null;
                    activity.refreshUi();
                    activity.handlePendingQr();
                    activity.maybeScan();
                    return;
                }
                AppRepository repository = activity.viewModel;
                String address = activity.chooserAddress;
                activity.chooserOperationId = null;
                activity.chooserAddress = null;
                if (repository != null) {
                    repository.onActivityResult(answer.resultCode, answer.data, address);
                }
                activity.refreshUi();
                activity.maybeStartBinding();
                return;
            }
            default:
                break;
        }
        activity.refreshUi();
        activity.maybeScan();
    }
}
