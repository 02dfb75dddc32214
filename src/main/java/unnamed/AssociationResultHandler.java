package unnamed;

import android.content.IntentSender;

import com.idixee.badge.R;
import com.oblarel.badge.MainActivity;

/**
 * Opens the companion chooser (an IntentSender) of the screen's pairing operation through the
 * screen's chooser launcher. The operation and its badge address are kept (and saved with the
 * screen's state) until the chooser answers (LauncherCallback 2). When it cannot open, the chooser
 * is closed in the repository, the operation cancelled and the user told.
 */
public final class AssociationResultHandler implements ValueCallback {
    public final MainActivity activity;
    public final long operationId;
    public final BindingSnapshot snapshot;

    public AssociationResultHandler(MainActivity activity, long operationId, BindingSnapshot snapshot) {
        this.activity = activity;
        this.operationId = operationId;
        this.snapshot = snapshot;
    }

    @Override
    public Object invoke(Object value) {
        MainActivity activity = this.activity;
        IntentSender sender = (IntentSender) value;
        activity.chooserOperationId = operationId;
        activity.chooserAddress = snapshot.address;
        try {
            activity.cameraLauncher.launch(sender);
        } catch (RuntimeException e) {
            activity.chooserOperationId = null;
            activity.chooserAddress = null;
            AppRepository repository = activity.viewModel;
            if (repository != null) {
                repository.chooserActive = false;
                repository.cancelOperation(operationId);
            }
            activity.toast(R.string.device_pair_unavailable);
        }
        activity.refreshUi();
        return kotlin.Unit.INSTANCE;
    }
}
