/*
 * A base activity that keeps one view-model store across configuration changes and routes activity
 * and permission results to registered launchers by request code. Each registration takes the next
 * request code after FIRST_REQUEST_CODE, and launcherFor maps a returning code back to the
 * launcher at that index. launchForResult takes one of three paths: a permission request, an
 * intent sender, or a plain activity start. Each path ends in the launcher's callback, either at
 * once or from onActivityResult or onRequestPermissionsResult. Back presses reach the dispatcher
 * before the platform.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the app's activities: a back-press dispatcher and activity results delivered to
 * registered callbacks (registerForResult / registerLauncher, then ResultLauncher.launch).
 */
public abstract class BaseActivity extends Activity {
    /**
     * Launcher codes are this base plus the registration index; the third launcher gets 0x4B02.
     * Other codes go to the superclass.
     */
    private static final int FIRST_REQUEST_CODE = 0x4B00;

    private final BackDispatcher backDispatcher = new BackDispatcher();
    /**
     * Launchers are only ever appended, so each one keeps its request code for the activity's
     * life.
     */
    private final List<ResultLauncher> launchers = new ArrayList<>();
    private ViewModelStore viewModelStore;
    /** Tasks queued for this activity (DeferredAction's default kind); they run on the main thread. */
    public final ActivityTaskQueue taskRunner = new ActivityTaskQueue();

    public final BackDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    /**
     * The view models of this activity (ComponentActivity.getViewModelStore): made on first use,
     * cleared when the activity is destroyed for good.
     */
    public final ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            // A store handed over by the previous instance on a configuration change is reused.
            // Otherwise a new one is made.
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The store is made here so that onRetainNonConfigurationInstance has a store to hand on
        // rather than null.
        getViewModelStore();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The store is cleared only when the activity is not changing configuration, since
        // otherwise the next instance takes it over.
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }

    /** Registers a result callback for a contract; call it while the activity is being created. */
    public final ResultLauncher registerForResult(ActivityResultCallback callback, ResultContract contract) {
        // launchers.size() is read before the add, so it equals the new launcher's index.
        ResultLauncher launcher = new ResultLauncher(this, FIRST_REQUEST_CODE + launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    /** The same as registerForResult. */
    public final ResultLauncher registerLauncher(ActivityResultCallback callback, ResultContract contract) {
        return registerForResult(callback, contract);
    }

    final void launchForResult(ResultLauncher launcher, Object input) {
        ResultContract contract = launcher.contract;
        String[] permissions = contract.permissionsFor(input);
        // A non-null array means the contract asks for permissions instead of starting anything.
        if (permissions != null) {
            // Below API 23, permissions cannot be requested at run time. The new array is all
            // zeros, which is PERMISSION_GRANTED, so every permission reports as granted.
            if (Build.VERSION.SDK_INT >= 23) {
                // The permissions are remembered so that an empty answer can still be matched to
                // what was asked.
                launcher.pendingPermissions = permissions;
                requestPermissions(permissions, launcher.requestCode);
            } else {
                int[] granted = new int[permissions.length];
                launcher.callback.onResult(contract.parsePermissions(permissions, granted));
            }
            return;
        }
        // An IntentSender input is started as is. A failure to send reaches the callback as a
        // cancelled result.
        if (ResultContracts.isSender(input)) {
            try {
                startIntentSenderForResult((IntentSender) input, launcher.requestCode, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                launcher.callback.onResult(contract.parseResult(RESULT_CANCELED, null));
            }
            return;
        }
        try {
            startActivityForResult(contract.createIntent(this, input), launcher.requestCode);
        } catch (ActivityNotFoundException e) {
            // Nothing can answer: the callback gets a cancelled result.
            launcher.callback.onResult(contract.parseResult(RESULT_CANCELED, null));
        }
    }

    private ResultLauncher launcherFor(int requestCode) {
        // For example, code 0x4B01 gives index 1. Codes below the base or past the last launcher
        // give null.
        int index = requestCode - FIRST_REQUEST_CODE;
        return index >= 0 && index < launchers.size() ? launchers.get(index) : null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultLauncher launcher = launcherFor(requestCode);
        if (launcher == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        launcher.callback.onResult(launcher.contract.parseResult(resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultLauncher launcher = launcherFor(requestCode);
        if (launcher == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // An interrupted request answers with no permissions; it counts as all denied.
        String[] asked = permissions.length > 0 || launcher.pendingPermissions == null ? permissions : launcher.pendingPermissions;
        // If the lengths differ, a new array is used and filled with PERMISSION_DENIED. Two
        // permissions asked with an empty answer give [-1, -1].
        int[] results = grantResults.length == asked.length ? grantResults : new int[asked.length];
        if (results != grantResults) {
            java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
        }
        // The field is cleared before the callback, so a launch made from inside the callback can
        // set it again.
        launcher.pendingPermissions = null;
        launcher.callback.onResult(launcher.contract.parsePermissions(asked, results));
    }

    @Override
    public void onBackPressed() {
        // The dispatcher gets the first chance; only a back press it does not handle reaches the
        // platform.
        if (!backDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
