/*
 * Runs one activity action chosen by the kind byte, and every case works on the same MainActivity.
 * Cases return Unit for side effects, or a value for the caller: package info, a version code, a
 * new ActivityHelper, the FlowHolder view model or the ensureConnected result. Several kinds
 * repeat each other: 5 and 14 open Wi-Fi settings, 10 and 19 clear bondState, 13 and 20 show the
 * privacy policy, and 12 and the default show the user agreement. Any Throwable from a case leaves
 * through rethrow$ unchanged.
 */
package unnamed;

import kotlin.Unit;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.oblarel.badge.MainActivity;
import com.idixee.badge.R;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class MainActivityAction implements nr1 {
    public final MainActivity activity;
    public final byte kind;

    public MainActivityAction(MainActivity mainActivity, byte kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        try {
            byte b = this.kind;
            FlowHolder viewModel = null;
            Unit unit0 = ha5.a;
            MainActivity mainActivity0 = this.activity;
            switch (b) {
                case 0: {
                    int i = MainActivity.NO_FLAGS;
                    mainActivity0.finish();
                    return unit0;
                }
                case 1: {
                    int i = MainActivity.NO_FLAGS;
                    // getPackageInfo can throw the checked NameNotFoundException, and the
                    // surrounding try passes it out through rethrow$ without wrapping it.
                    return mainActivity0.getPackageManager().getPackageInfo(mainActivity0.getPackageName(), 0);
                }
                case 2: {
                    int i = MainActivity.NO_FLAGS;
                    int sdk = Build.VERSION.SDK_INT;
                    LazyValue packageInfo = mainActivity0.lazyAdapter;
                    // Below API 28 the int versionCode is widened to long; from 28 on,
                    // getLongVersionCode is used because it exists only from that level. The
                    // PackageInfo is read through lazyAdapter rather than fetched again.
                    if (sdk < 28) {
                        return Long.valueOf(((PackageInfo) packageInfo.getValue()).versionCode);
                    } else {
                        return Long.valueOf(((PackageInfo) packageInfo.getValue()).getLongVersionCode());
                    }
                }
                case 3: {
                    int i = MainActivity.NO_FLAGS;
                    // Each call builds a new ActivityHelper.
                    return new ActivityHelper(mainActivity0);
                }
                case 4: {
                    int i = MainActivity.NO_FLAGS;
                    ViewModelStore store = mainActivity0.getViewModelStore();
                    // The store, the default factory and the default extras all come from this
                    // activity, so the FlowHolder is scoped to its ViewModelStore.
                    ViewModelProvider.Factory factory = ViewModelProvider.defaultFactory(mainActivity0);
                    ViewModelProvider.CreationExtras extras = ViewModelProvider.defaultExtras(mainActivity0);
                    factory.getClass();
                    extras.getClass();
                    ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                    // The key is the androidx default key prefix plus the class name, so this
                    // lookup returns the same FlowHolder as any default-key lookup on the same
                    // store. Local and anonymous classes have no name; us0.o then throws
                    // IllegalArgumentException.
                    KClass modelClass = Reflection.getOrCreateKotlinClass(FlowHolder.class);
                    String className = modelClass.getQualifiedName();
                    if (className != null) {
                        viewModel = (FlowHolder) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
                    } else {
                        us0.o("Local and anonymous classes can not be ViewModels");
                    }
                    return viewModel;
                }
                case 5: {
                    int i = MainActivity.NO_FLAGS;
                    mainActivity0.openSettings("android.settings.WIFI_SETTINGS");
                    return unit0;
                }
                case 6: {
                    int i = MainActivity.NO_FLAGS;
                    // When this variant check passes and the scanner exists with permissions but
                    // Bluetooth is off, requireBluetooth runs instead of binding. Every other
                    // path, including a null scanner or missing permissions, reaches
                    // tryStartBinding.
                    if (mainActivity0.isTecno()) {
                        BleBadgeScanner scanner = mainActivity0.scanner;
                        if (scanner != null && scanner.hasPermissions()) {
                            BleBadgeScanner scanner2 = mainActivity0.scanner;
                            if (scanner2 != null && !scanner2.isBluetoothEnabled()) {
                                MainActivity.requireBluetooth(mainActivity0);
                                return unit0;
                            }
                        }
                    }
                    mainActivity0.tryStartBinding();
                    return unit0;
                }
                case 7: {
                    int i = MainActivity.NO_FLAGS;
                    // Only prompts for Bluetooth and never binds. The prompt needs one of the two
                    // variant checks, a null getRequirement(), entryRequested false, a scanner
                    // with permissions, and Bluetooth off.
                    if ((mainActivity0.isIdixeeBuild() || mainActivity0.isTecno()) && mainActivity0.getRequirement() == null && !mainActivity0.entryRequested) {
                        BleBadgeScanner scanner = mainActivity0.scanner;
                        if (scanner != null && scanner.hasPermissions()) {
                            BleBadgeScanner scanner2 = mainActivity0.scanner;
                            if (scanner2 != null && !scanner2.isBluetoothEnabled()) {
                                MainActivity.requireBluetooth(mainActivity0);
                            }
                        }
                    }
                    return unit0;
                }
                case 8: {
                    int i = MainActivity.NO_FLAGS;
                    boolean z = false;
                    // Returns the boxed result of ensureConnected called with false.
                    return mainActivity0.ensureConnected(z);
                }
                case 9: {
                    int i = MainActivity.NO_FLAGS;
                    // For the secondary and BLE variants, a false result from ensureConnected ends
                    // the action before refreshUi. The BLE variant passes true and the secondary
                    // variant passes false.
                    if (mainActivity0.isIdixeeBuild() || mainActivity0.isTecno()) {
                        if (!mainActivity0.ensureConnected(mainActivity0.isTecno())) {
                            return unit0;
                        }
                    }
                    mainActivity0.refreshUi();
                    List<DeviceActionState> actions = ((DevicePageState) mainActivity0.overviewState.getValue()).actions;
                    // A null or empty list, or one with no available CAMERA action, ends with the
                    // home_camera_hint toast. The first available CAMERA action opens the camera
                    // and ends the loop.
                    if (actions != null && !actions.isEmpty()) {
                        for (DeviceActionState action : actions) {
                            if (action.type == PairingStep.CAMERA && action.available) {
                                mainActivity0.openCamera();
                                return unit0;
                            }
                        }
                    }
                    mainActivity0.toast(R.string.home_camera_hint);
                    return unit0;
                }
                case 10: {
                    int i = MainActivity.NO_FLAGS;
                    mainActivity0.bondState.setValue(null);
                    return unit0;
                }
                case 11: {
                    final NoopCallback callback = new NoopCallback((byte) 21);
                    int i = MainActivity.NO_FLAGS;
                    MainActivity mainActivity02 = this.activity;
                    UiActionDispatcher dispatcher = new UiActionDispatcher(0, mainActivity02, MainActivity.class, "devicePage", "devicePage()V", 0, (byte) 13);
                    // wasShown is set before the task goes to zi3.u, so later invocations on the
                    // same activity do nothing.
                    if (!mainActivity02.wasShown) {
                        mainActivity02.wasShown = true;
                        zi3.u(mainActivity02.scope, null, null, new MediaPreviewTask(mainActivity02, dispatcher, callback, null, (byte) 20), 3);
                    }
                    return unit0;
                }
                case 12: {
                    int i = MainActivity.NO_FLAGS;
                    mainActivity0.showPolicy(R.string.device_user_agreement, "user_agreement");
                    return unit0;
                }
                case 13: {
                    int i = MainActivity.NO_FLAGS;
                    mainActivity0.showPolicy(R.string.device_privacy_policy, "privacy_policy");
                    return unit0;
                }
                case 14: {
                    int i = MainActivity.NO_FLAGS;
                    mainActivity0.openSettings("android.settings.WIFI_SETTINGS");
                    return unit0;
                }
                case 15:
                    // Requests only BLUETOOTH_CONNECT; kind 21 does the same.
                    mainActivity0.bluetoothLauncher.launch((new String[]{"android.permission.BLUETOOTH_CONNECT"}));
                    return unit0;
                case 16: {
                    int i = MainActivity.NO_FLAGS;
                    mainActivity0.tryStartBinding();
                    return unit0;
                }
                case 17: {
                    int i = MainActivity.NO_FLAGS;
                    mainActivity0.selectFirstDevice();
                    return unit0;
                }
                case 18: {
                    int sdk = Build.VERSION.SDK_INT;
                    // API 29 requests ACCESS_BACKGROUND_LOCATION through bluetoothLauncher, API 30
                    // opens the app details settings, and any other level does nothing.
                    if (sdk == 29) {
                        mainActivity0.bluetoothLauncher.launch((new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}));
                    } else {
                        int i = MainActivity.NO_FLAGS;
                        if (sdk == 30) {
                            mainActivity0.openSettings("android.settings.APPLICATION_DETAILS_SETTINGS");
                        }
                    }
                    return unit0;
                }
                case 19: {
                    int i = MainActivity.NO_FLAGS;
                    mainActivity0.bondState.setValue(null);
                    return unit0;
                }
                case 20: {
                    int i = MainActivity.NO_FLAGS;
                    mainActivity0.showPolicy(R.string.device_privacy_policy, "privacy_policy");
                    return unit0;
                }
                case 21:
                    mainActivity0.bluetoothLauncher.launch((new String[]{"android.permission.BLUETOOTH_CONNECT"}));
                    return unit0;
                default: {
                    int i = MainActivity.NO_FLAGS;
                    mainActivity0.showPolicy(R.string.device_user_agreement, "user_agreement");
                    return unit0;
                }
            }
        } catch (Throwable th) {
            // rethrow$ never returns; the throw keyword lets the compiler treat the catch block as
            // ending here.
            throw rethrow$(th);
        }
    }

    // Rethrows checked exceptions, such as from getPackageInfo, without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked, so it compiles, and at run time the
        // original Throwable is thrown as is.
        throw (T) thrown;
    }
}
