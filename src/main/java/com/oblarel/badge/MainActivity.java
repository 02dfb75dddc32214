/*
 * Runs the badge app's main screen: it picks up the repository from BadgeApp, lets the user pair a
 * new badge from a BLE scan or a QR address, shows details of the saved badge, and lists status
 * rows for permissions, Bluetooth, standby, presence and camera entry. The started and resumed
 * flags set by the lifecycle callbacks gate the binding, scan and navigation steps. onStart begins
 * observing the repository, onStop cancels that work, and onResume refreshes and retries any
 * pending QR, scan or binding step. refreshUi recomputes listState, overviewState, detailState and
 * uiState from the repository snapshot, the scanner and the app services, and most actions end by
 * calling it and then maybeScan. Binding progress lives in plain fields that onSaveInstanceState
 * writes to the Bundle and onCreate reads back, so a recreated activity picks up the same pairing.
 */
package com.oblarel.badge;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.oblarel.badge.ui.camera.CameraBridgeActivity;
import com.idixee.badge.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.Action;
import unnamed.ActionHandler;
import unnamed.ActivityBadgeCoroutine;
import unnamed.BatteryReminder;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ActivitySuspend;
import unnamed.Api30BarsController;
import unnamed.Api35BarsController;
import unnamed.AppRepository;
import unnamed.ArrayHelpers;
import unnamed.AssociationResultHandler;
import unnamed.BackHandler;
import unnamed.BackgroundPresenceState;
import unnamed.BadgeServiceLifecycle;
import unnamed.BaseActivity;
import unnamed.BroadcastOwner;
import unnamed.ChooserTask;
import unnamed.BindingSnapshot;
import unnamed.BindingState;
import unnamed.BindingTarget;
import unnamed.BleBadgeScanner;
import unnamed.Boxing;
import unnamed.Brand;
import unnamed.ByteTagged;
import unnamed.CameraEntryNotifier;
import unnamed.CameraLaunchState;
import unnamed.ClickListener;
import unnamed.CloseHelper;
import unnamed.CollectionUtils;
import unnamed.CommonUtils;
import unnamed.ComposableContent;
import unnamed.ComposeUtils;
import unnamed.ComposeViews;
import unnamed.ConnectTask;
import unnamed.ConnectionRequest;
import unnamed.ConnectionType;
import unnamed.ContinueListener;
import unnamed.CoroutineScopes;
import unnamed.DefaultDispatchers;
import unnamed.DeferredAction;
import unnamed.DeferredAction2;
import unnamed.DetailContent;
import unnamed.DetailState;
import unnamed.DeviceActionState;
import unnamed.DeviceBindingState;
import unnamed.DevicePageState;
import unnamed.DevicePrompt;
import unnamed.DeviceUiState;
import unnamed.DismissListener;
import unnamed.DispatchingFunction;
import kotlin.collections.EmptyList;
import unnamed.EmptyPermissions;
import unnamed.ComposerUtils;
import unnamed.ErrorReporter;
import unnamed.FeatureSupport;
import unnamed.FirmwareUpdate;
import unnamed.FlagFlow;
import unnamed.FlowHolder;
import unnamed.ForegroundState;
import unnamed.FunctionReference;
import unnamed.ScrollInsetsListener;
import unnamed.InternalListCreator;
import unnamed.LambdaDispatcher;
import unnamed.LangUtils;
import kotlinx.coroutines.Job;
import unnamed.LauncherCallback;
import unnamed.LazyValue;
import unnamed.LegacyBarsController;
import unnamed.LifecycleScopes;
import unnamed.ListBuilders;
import unnamed.LocaleHelper;
import unnamed.MainActivityAction;
import unnamed.MainActivityContent;
import unnamed.MainDispatchers;
import unnamed.MediaEntryJob;
import unnamed.ObservableState;
import unnamed.PairingTask;
import unnamed.SwitchLambda2;
import unnamed.PresenceStatus;
import unnamed.RenderDetailBlock;
import unnamed.RestartScope;
import kotlin.Result.Failure;
import unnamed.ResultLauncher;
import unnamed.ResultUtils;
import unnamed.RevisionNotifier;
import unnamed.PairingStep;
import unnamed.SnapshotStates;
import unnamed.StateFactory;
import unnamed.StateReceiver;
import kotlinx.coroutines.CompletableJob;
import unnamed.SuspendLambdaTask;
import unnamed.SyncInformation;
import unnamed.SyncPhase;
import unnamed.SystemBarsController;
import java.nio.charset.StandardCharsets;
import kotlin.io.TextStreamsKt;
import unnamed.UiActionDispatcher;
import unnamed.UiComposer;
import unnamed.UnitValue;
import unnamed.UpdateDownloader;
import unnamed.ValueAction;

public final class MainActivity extends BaseActivity implements BroadcastOwner {
    public static final int DEFAULT_FLAGS = 0;
    public static final int NO_FLAGS = DEFAULT_FLAGS;
    /** The badge's battery level (percent) the low battery reminder counts as low, as the firmware update does its phone's. */
    public static final int LOW_BATTERY = 20;
    /**
     * Incremented once in every onStop.
     */
    public final AtomicLong stopCounter;
    /**
     * Uses a supervisor job on the main immediate dispatcher, so one failing child does not cancel
     * the others. startObserving launches its four jobs here and refreshPresence launches
     * refreshJob here, and onDestroy cancels the whole scope.
     */
    public final CoroutineScope scope;
    /**
     * Holds the connection summary (DeviceUiState) that the last step of refreshUi rebuilds.
     * refreshPresence and onStop replace it with a copy in which one flag is flipped.
     */
    public final ObservableState uiState;
    /**
     * Holds the overview page model (DevicePageState). It starts with empty texts and no action
     * rows until the first refreshUi replaces it.
     */
    public final ObservableState overviewState;
    /**
     * Holds the detail page model. It is null unless detailAddress names a device that is still
     * saved or still has a cleanup pending.
     */
    public final ObservableState detailState;
    /**
     * Holds the binding list model. It is non-null only while bindingOpen is set, and RenderBody
     * draws nothing while it is null.
     */
    public final ObservableState listState;
    /**
     * Holds the DevicePrompt on screen, set by requirePermission. refreshUi clears it as soon as
     * the prompt's condition is met.
     */
    public final ObservableState requirementState;
    /**
     * Holds a bonded target that is waiting for the restore confirmation under
     * ConnectionType.TECNO. onTargetSelected sets it and resetBinding clears it, and RenderBody
     * only passes on whether it is set.
     */
    public final ObservableState pendingQrTarget;
    /**
     * Extra binding candidates that are merged after the scanner's results in handlePendingQr and
     * refreshUi. It starts as the empty list.
     */
    public List knownDevices;
    /**
     * The action held back by requirePermission while its prompt is showing. refreshUi drops it
     * together with the prompt once the condition is met.
     */
    public Action pendingAction;
    public boolean started;
    public boolean resumed;
    public boolean firstRun;
    public boolean observing;
    public boolean receiverRegistered;
    /**
     * Address that startBinding paired with. refreshUi clears it together with pairingOperationId
     * once no request is active and no pairing is in flight.
     */
    public String pairingAddress;
    /**
     * Operation id that refreshUi adopts once the repository's active request and the snapshot
     * agree on it. cancelPendingOp cancels by this id, and it survives recreation through the
     * Bundle.
     */
    public Long pairingOperationId;
    /**
     * While this is non-null, maybeStartBinding waits and refreshUi counts the chooser as busy.
     */
    public Long chooserOperationId;
    public String chooserAddress;
    /**
     * Saved device whose detail page is open. refreshUi clears it once the address is neither
     * saved nor waiting for cleanup.
     */
    public String detailAddress;
    /**
     * Device chosen for pairing. While it is set, the binding list shows progress instead of
     * candidates, and maybeScan and handlePendingQr stand still.
     */
    public BindingTarget bindingTarget;
    public boolean bindingOpen;
    /**
     * One-shot request to scan. maybeScan clears it when the scan actually starts, and onStop and
     * onSaveInstanceState set it again if a scan was running.
     */
    public boolean resumeScan;
    /**
     * This flag, bluetoothRequested and qrInFlight each disable the scan button in refreshUi and
     * stop checkPermissions from prompting again.
     */
    public boolean permissionPending;
    public boolean wifiPermissionRequested;
    public boolean bluetoothRequested;
    public boolean scanFailed;
    public boolean qrInFlight;
    public String qrAddress;
    /**
     * Operation id of the link that last showed the low battery dialog. It is 0 on a fresh start
     * and comes back from the Bundle after recreation.
     */
    public long lastBatteryReminder;
    /** The battery level the low battery dialog shows, or null while it shows none. */
    public final ObservableState lowBattery = StateFactory.mutableStateOf(null);
    /**
     * Set in onDestroy only when the activity is finishing, just before the pending pairing is
     * cancelled.
     */
    public boolean finishing;
    /**
     * statusJob, scanJob, rssiJob and bondJob are launched together by startObserving and
     * cancelled and nulled together in onStop.
     */
    public Job statusJob;
    public Job scanJob;
    public Job rssiJob;
    public Job bondJob;
    /**
     * Battery and presence refresh of the current link. Only one runs at a time, and it is
     * cancelled on stop or when the connection's operation id changes.
     */
    public Job refreshJob;
    /**
     * Operation id of the connection seen by the last refreshUi, or null while disconnected. A
     * change resets the per-connection parts of uiState.
     */
    public Long lastAddressId;
    /**
     * One-shot request to navigate from the launch intent. handleNavigation consumes it only once
     * the activity is resumed and the repository is ready.
     */
    public boolean entryRequested;
    /**
     * Starts with null fields. refreshUi only trusts it when its address and operation id match
     * the current snapshot.
     */
    public SyncInformation syncInfo;
    /**
     * Each LazyValue runs its MainActivityAction, picked by the byte tag, the first time its value
     * is read.
     */
    public final LazyValue lazyAdapter;
    public final LazyValue lazyPermission;
    /**
     * Stays null until initialize finds the app's repository, and most methods return early while
     * it is null.
     */
    public AppRepository viewModel;
    public final LazyValue lazyWifi;
    /**
     * Created in initialize and closed and nulled in onDestroy, so every use checks it for null.
     */
    public BleBadgeScanner scanner;
    public final ObservableState bondState;
    /**
     * Its FlowHolder carries the inFlight flag read by isPairingInFlight and the cancelled flag
     * that startBinding clears and cancelPendingOp sets.
     */
    public final LazyValue lazyFlowHolder;
    /**
     * At most one confirm dialog and one policy dialog are kept. Opening a new one dismisses the
     * old one, and onDestroy dismisses both.
     */
    public AlertDialog confirmDialog;
    public AlertDialog infoDialog;
    /**
     * Set in onCreate. addText and addButton append views to it and throw while it is unset.
     */
    public LinearLayout bodyLayout;
    public boolean wasShown;
    /**
     * All four launchers are registered during construction, before onCreate, each with its own
     * LauncherCallback tag and Boxing contract tag.
     */
    public final ResultLauncher bluetoothLauncher;
    public final ResultLauncher permissionLauncher;
    public final ResultLauncher cameraLauncher;
    public final ResultLauncher settingsLauncher;
    /**
     * Registered with the repository in startObserving and removed in onStop.
     */
    public final ConnectTask presenceListener;
    /**
     * Registered by registerStateReceiver and unregistered in onStop when receiverRegistered says
     * it is held.
     */
    public final StateReceiver bluetoothReceiver;

    public MainActivity() {
        MainActivityAction adapterAction = new MainActivityAction(this, (byte) 1);
        this.lazyAdapter = new LazyValue(adapterAction);
        MainActivityAction permissionAction = new MainActivityAction(this, (byte) 2);
        this.lazyPermission = new LazyValue(permissionAction);
        MainActivityAction wifiAction = new MainActivityAction(this, (byte) 3);
        this.lazyWifi = new LazyValue(wifiAction);
        this.bondState = StateFactory.mutableStateOf(null);
        // Each lazy, state holder and launcher is built here, before any lifecycle callback runs.
        // The scope combines this supervisor with the main immediate dispatcher.
        CompletableJob supervisor = DefaultDispatchers.supervisor();
        this.scope = CoroutineScopes.create(LangUtils.plus(supervisor, MainDispatchers.dispatcher.immediate));
        MainActivityAction flowAction = new MainActivityAction(this, (byte) 4);
        this.lazyFlowHolder = new LazyValue(flowAction);
        this.requirementState = StateFactory.mutableStateOf(null);
        // The initial summary is disconnected, with empty texts, no permissions, attempt 1 and no
        // refresh running.
        this.uiState = StateFactory.mutableStateOf(new DeviceUiState(false, null, "", null, null, "", EmptyPermissions.INSTANCE, false, false, 1, false));
        this.stopCounter = new AtomicLong();
        this.firstRun = true;
        EmptyList emptyList;
        // The page starts with empty texts and an empty action list. The same EmptyList instance
        // also seeds knownDevices below.
        this.overviewState = StateFactory.mutableStateOf(new DevicePageState("", "", "", "", null, "", emptyList = EmptyList.INSTANCE, false, false));
        this.detailState = StateFactory.mutableStateOf(null);
        this.listState = StateFactory.mutableStateOf(null);
        this.pendingQrTarget = StateFactory.mutableStateOf(null);
        this.knownDevices = emptyList;
        this.syncInfo = new SyncInformation(null, null, null, 16383);
        Boxing bluetoothContract = new Boxing((byte) 1);
        this.bluetoothLauncher = registerForResult(new LauncherCallback(this, (byte) 0), bluetoothContract);
        Boxing permissionContract = new Boxing((byte) 3);
        this.permissionLauncher = registerForResult(new LauncherCallback(this, (byte) 1), permissionContract);
        Boxing cameraContract = new Boxing((byte) 4);
        this.cameraLauncher = registerForResult(new LauncherCallback(this, (byte) 2), cameraContract);
        Boxing settingsContract = new Boxing((byte) 3);
        this.settingsLauncher = registerForResult(new LauncherCallback(this, (byte) 3), settingsContract);
        this.presenceListener = new ConnectTask(this, (byte) 4);
        this.bluetoothReceiver = new StateReceiver(this, (byte) 4);
    }

    /**
     * Goes through requirePermission. On Brand.TECNO, or on an idixee build whose BLUETOOTH prompt
     * has a message, the prompt shows first. Otherwise the DeferredAction2 runs at once.
     */
    public static void requireBluetooth(MainActivity activity) {
        activity.requirePermission(DevicePrompt.BLUETOOTH, new DeferredAction2(activity, false, (byte) 3));
    }

    /**
     * Returns true only when a badge is already connected. Every other path returns false, after
     * at most one prompt, toast or Wi-Fi request that explains what is missing.
     */
    public final boolean ensureConnected(boolean requireWifi) {
        AppRepository appRepository = this.viewModel;
        // Nothing is asked of the user before the repository exists or while paused; both cases
        // simply return false.
        if (appRepository != null && this.resumed) {
            FirmwareUpdate firmwareUpdate = ((UpdateDownloader) getBadgeApp().updateDownloader.getValue()).current;
            // A firmware install in progress blocks any new link use and shows a toast.
            if (firmwareUpdate != null && firmwareUpdate.installing) {
                toast(R.string.firmware_installing);
                return false;
            }
            // On API 31 and later the runtime BLUETOOTH_CONNECT grant is checked first, because
            // the connection checks below need it.
            if (Build.VERSION.SDK_INT >= 31 && checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != 0) {
                requirePermission(DevicePrompt.PERMISSION, new MainActivityAction(this, (byte) 15));
                return false;
            }
            BleBadgeScanner scanner = this.scanner;
            if (scanner != null && scanner.isBluetoothEnabled()) {
                // For example, with Bluetooth on, requireWifi true and Wi-Fi off, this requests
                // Wi-Fi and returns false before the connection is looked at.
                if (requireWifi && !isWifiOn()) {
                    requestWifi();
                    return false;
                }
                if (appRepository.connectedAddress() != null) {
                    return true;
                }
                // With no saved device the UNBOUND prompt shows. With a saved but unconnected
                // device the DISCONNECTED prompt shows instead.
                if (appRepository.deviceStore.addresses().isEmpty()) {
                    requirePermission(DevicePrompt.UNBOUND, new MainActivityAction(this, (byte) 16));
                    return false;
                }
                requirePermission(DevicePrompt.DISCONNECTED, new MainActivityAction(this, (byte) 17));
                return false;
            }
            // Reached when the scanner is missing or Bluetooth is off.
            requireBluetooth(this);
            return false;
        }
        return false;
    }

    /**
     * Registers at most once per start, and only after onStart and initialize. refreshUi calls it
     * on every pass, so a registration that failed or was skipped is retried later.
     */
    public final void registerStateReceiver() {
        if (started && !receiverRegistered && this.viewModel != null) {
            int sdk = Build.VERSION.SDK_INT;
            // On API 31 and later, registering waits for the BLUETOOTH_CONNECT grant.
            if (sdk < 31 || checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == 0) {
                IntentFilter intentFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
                intentFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
                if (isIdixeeBuild()) {
                    intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                }
                // Location mode changes matter only below API 31, where scanning also depends on
                // location being enabled.
                if (sdk < 31) {
                    intentFilter.addAction("android.location.MODE_CHANGED");
                }
                Object registered;
                try {
                    StateReceiver receiver = this.bluetoothReceiver;
                    // API 33 and later require the overload that takes receiver flags, so that
                    // overload is used there.
                    if (sdk >= 33) {
                        registerReceiver(receiver, intentFilter, 2);
                    } else {
                        registerReceiver(receiver, intentFilter);
                    }
                    registered = Boolean.TRUE;
                } catch (Throwable th) {
                    registered = new Failure(th);
                }
                Boolean fallback = Boolean.FALSE;
                // A failed registration leaves the flag false instead of throwing, so the next
                // refreshUi tries again.
                this.receiverRegistered = (Boolean) (registered instanceof Failure ? fallback : registered);
            }
        }
    }

    /**
     * Draws the binding screen from listState through SnapshotStates.bindingScreen, wiring its
     * callbacks to the methods named in each dispatcher. It registers a restart block so the
     * composer can run it again.
     */
    public final void RenderBody(int changed, UiComposer composer) {
        composer.startRestartGroup(2063933676);
        // The instance bit is 4 when this activity changed and 2 when it did not, OR-ed with the
        // caller's bits. For example, with changed 0 and the same activity, dirty is 2, so the
        // second argument to shouldExecute is false.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        boolean tecno = false;
        RestartScope restartScope;
        MainActivityContent content;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            DeviceBindingState bindingState = (DeviceBindingState) this.listState.getValue();
            // With no binding model, the group is closed and a restart block with tag 5 is still
            // registered, so a later recomposition can draw the screen once listState is set.
            if (bindingState == null) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    content = new MainActivityContent(this, changed, (byte) 5);
                    restartScope.block = content;
                    return;
                }
                return;
            }
            Brand brand = getBadgeApp().brand();
            Brand tecnoBrand = Brand.TECNO;
            boolean hasPendingTarget = false;
            if (brand == tecnoBrand) {
                tecno = true;
            }
            Object empty = ComposerUtils.empty;
            boolean backChanged = composer.changedInstance(this);
            Object backAction = composer.rememberedValue();
            // Each callback is kept in the composer's remembered slot and rebuilt only when this
            // activity changed or the slot is still empty, so recompositions reuse the same
            // dispatcher objects.
            if (backChanged || backAction == empty) {
                UiActionDispatcher dispatcher = new UiActionDispatcher(0, this, MainActivity.class, "backFromBinding", "backFromBinding()V", 0, (byte) 7);
                composer.updateRememberedValue(dispatcher);
                backAction = dispatcher;
            }
            Action onBack = (Action) (FunctionReference) backAction;
            boolean toggleChanged = composer.changedInstance(this);
            Object toggleAction = composer.rememberedValue();
            if (toggleChanged || toggleAction == empty) {
                UiActionDispatcher dispatcher = new UiActionDispatcher(0, this, MainActivity.class, "toggleDiscovery", "toggleDiscovery()V", 0, (byte) 8);
                composer.updateRememberedValue(dispatcher);
                toggleAction = dispatcher;
            }
            Action onToggleDiscovery = (Action) (FunctionReference) toggleAction;
            boolean qrChanged = composer.changedInstance(this);
            Object qrAction = composer.rememberedValue();
            if (qrChanged || qrAction == empty) {
                UiActionDispatcher dispatcher = new UiActionDispatcher(0, this, MainActivity.class, "openQrScanner", "openQrScanner()V", 0, (byte) 9);
                composer.updateRememberedValue(dispatcher);
                qrAction = dispatcher;
            }
            Action onOpenQrScanner = (Action) (FunctionReference) qrAction;
            boolean selectChanged = composer.changedInstance(this);
            Object selectAction = composer.rememberedValue();
            if (selectChanged || selectAction == empty) {
                ActionHandler handler = new ActionHandler(1, this, MainActivity.class, "selectBindingDevice",
                        "selectBindingDevice(Ljava/lang/String;)V", 0, (byte) 5);
                composer.updateRememberedValue(handler);
                selectAction = handler;
            }
            ValueAction onSelectDevice = (ValueAction) (FunctionReference) selectAction;
            boolean retryChanged = composer.changedInstance(this);
            Object retryAction = composer.rememberedValue();
            if (retryChanged || retryAction == empty) {
                UiActionDispatcher dispatcher = new UiActionDispatcher(0, this, MainActivity.class, "retryBinding", "retryBinding()V", 0, (byte) 10);
                composer.updateRememberedValue(dispatcher);
                retryAction = dispatcher;
            }
            Action onRetry = (Action) (FunctionReference) retryAction;
            // Only the presence of a pending QR target reaches the screen, not the target itself.
            if ((BindingTarget) this.pendingQrTarget.getValue() != null) {
                hasPendingTarget = true;
            }
            boolean restoreChanged = composer.changedInstance(this);
            Object restoreAction = composer.rememberedValue();
            if (restoreChanged || restoreAction == empty) {
                ActionHandler handler = new ActionHandler(1, this, MainActivity.class, "confirmRestoreBinding", "confirmRestoreBinding(Z)V", 0,
                        (byte) 6);
                composer.updateRememberedValue(handler);
                restoreAction = handler;
            }
            SnapshotStates.bindingScreen(bindingState, tecno, onBack, onToggleDiscovery, onOpenQrScanner, onSelectDevice, onRetry, hasPendingTarget,
                    (ValueAction) (FunctionReference) restoreAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        content = new MainActivityContent(this, changed, (byte) 6);
        restartScope.block = content;
    }

    /**
     * Draws the firmware update row for the open detail page, with DetailContent as its inner
     * content. It does nothing while detailState is null.
     */
    public final void RenderDetail(boolean expanded, UiComposer composer, int changed) {
        composer.startRestartGroup(-2057225896);
        // Bit 4 or 2 marks whether expanded changed and bit 32 or 16 whether this activity
        // changed. For example, with changed 0 and neither changed, dirty is 18 and 18 & 0x13
        // equals 18, so the body can be skipped.
        int dirty = (composer.changed(expanded) ? 4 : 2) | changed | (composer.changedInstance(this) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            DetailState detail = (DetailState) this.detailState.getValue();
            if (detail == null) {
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new RenderDetailBlock(this, expanded, changed, (byte) 0);
                    return;
                }
                return;
            }
            // The flag passes expanded's change bit shifted into 0x1c00. With expanded changed,
            // dirty is 20, and 20 << 9 & 0x1c00 gives 0x800. Without a change it gives 0x400.
            CommonUtils.FirmwareUpdateRow(detail, this.viewModel, (UpdateDownloader) getBadgeApp().updateDownloader.getValue(), expanded,
                    ComposeUtils.composableLambda(515329677, new DetailContent(detail, this, expanded, (byte) 0), composer), composer,
                    0x6200 | dirty << 9 & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RenderDetailBlock(this, expanded, changed, (byte) 1);
        }
    }

    /**
     * Shows the prompt and keeps the action for later only on Brand.TECNO, or on an idixee build
     * when the prompt carries a message. Otherwise the action runs at once. A new prompt replaces
     * any earlier pendingAction without running it.
     */
    public final void requirePermission(DevicePrompt devicePrompt, Action action) {
        if (isTecno() || (isIdixeeBuild() && devicePrompt.message != null)) {
            this.pendingAction = action;
            this.requirementState.setValue(devicePrompt);
        } else {
            action.invoke();
        }
    }

    public final DevicePrompt getRequirement() {
        return (DevicePrompt) this.requirementState.getValue();
    }

    /**
     * Wi-Fi requests go through the WIFI prompt first where requirePermission shows prompts.
     */
    public final void requestWifi() {
        requirePermission(DevicePrompt.WIFI, new MainActivityAction(this, (byte) 5));
    }

    public final boolean isWifiOn() {
        // Reads the Wi-Fi service from the application context. A missing service counts as Wi-Fi
        // off.
        WifiManager wifiManager = getApplicationContext().getSystemService(WifiManager.class);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    public final boolean isIdixeeBuild() {
        return LangUtils.areEqual(getBadgeApp().flavor, "idixee");
    }

    /** The idixee build opens with its start guide until the user went through this version of it. */
    public final boolean shouldShowGuide() {
        // A missing key reads as 0, so a fresh install always sees the guide on the idixee build.
        return isIdixeeBuild() && getSharedPreferences("app_settings", 0).getLong("last_guide_version", 0L) < 20240522L;
    }

    public final boolean isTecno() {
        return getBadgeApp().brand() == Brand.TECNO;
    }

    public final BadgeApp getBadgeApp() {
        Application application = getApplication();
        // Throws ClassCastException if the application is not a BadgeApp.
        return (BadgeApp) application;
    }

    /**
     * True only on the tecno and idixee flavors, and only when NAVIGATE_TO is ScanDevice or
     * DeviceInfo. A missing extra gives null, which matches neither value.
     */
    public final boolean isNavigateIntent(Intent intent) {
        return ArrayHelpers.asList(new String[]{"tecno", "idixee"}).contains(getBadgeApp().flavor)
                && CollectionUtils.contains((Iterable) ArrayHelpers.asList(new String[]{"ScanDevice", "DeviceInfo"}),
                intent.getStringExtra("NAVIGATE_TO"));
    }

    public final boolean isPairingInFlight() {
        // Unboxes the FlowHolder's inFlight value. Reading it creates the FlowHolder on first use.
        return (Boolean) ((FlowHolder) this.lazyFlowHolder.getValue()).inFlight.getValue();
    }

    /**
     * The flag is consumed only once the activity is resumed and the repository exists. Earlier
     * calls from onCreate's flow, initialize, onResume and onNewIntent leave it set so a later
     * call can act on it.
     */
    public final void handleNavigation() {
        if (this.entryRequested && this.resumed && this.viewModel != null) {
            this.entryRequested = false;
            // DeviceInfo opens the first saved device's details when there is one. Every other
            // case, including DeviceInfo with nothing saved, falls back to opening binding.
            if (LangUtils.areEqual(getIntent().getStringExtra("NAVIGATE_TO"), "DeviceInfo")) {
                AppRepository appRepository = this.viewModel;
                if (appRepository != null && !((Collection) appRepository.deviceStore.addresses()).isEmpty()) {
                    selectFirstDevice();
                    return;
                }
            }
            tryStartBinding();
        }
    }

    /**
     * Closes the previous confirm dialog first, so at most one is ever shown. Cancel only closes
     * the dialog, and Continue runs the action through ContinueListener.
     */
    public final void confirm(int messageRes, Action action) {
        Dialog dialog = this.confirmDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage(messageRes)
                .setNegativeButton(R.string.device_cancel, null)
                .setPositiveButton(R.string.device_continue, new ContinueListener(action)).create();
        alertDialog.show();
        this.confirmDialog = alertDialog;
    }

    /**
     * Leaves the pairing flow, or with no target selected closes the binding screen. It ends with
     * refreshUi and maybeScan so the screen and scanning follow the new state.
     */
    public final void resetBinding() {
        Dialog dialog = this.confirmDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.pendingQrTarget.setValue(null);
        this.resumeScan = false;
        this.qrAddress = null;
        BleBadgeScanner scanner = this.scanner;
        if (scanner != null) {
            scanner.setScanning(false);
        }
        // With no target chosen, reset closes the binding screen. With a target chosen, it only
        // goes back to the list, cancels the pending operation and asks to rescan when there are
        // no known devices.
        if (this.bindingTarget == null) {
            this.bindingOpen = false;
        } else {
            this.bindingTarget = null;
            cancelPendingOp();
            this.resumeScan = this.knownDevices.isEmpty();
        }
        refreshUi();
        maybeScan();
    }

    /**
     * Acts only while resumed, with the binding list open, no target chosen, scanning available on
     * the page and no QR lookup running. Other calls are ignored.
     */
    public final void onTargetSelected(BindingTarget bindingTarget) {
        if (this.resumed && this.bindingOpen && this.bindingTarget == null && ((DevicePageState) this.overviewState.getValue()).scanAvailable
                && !this.qrInFlight) {
            AppRepository viewModel = this.viewModel;
            // A device whose cleanup is still pending is only shown as the target, with scanning
            // stopped. Pairing does not start, and the screen offers the cleanup retry instead.
            if (viewModel != null && viewModel.hasPendingCleanup(bindingTarget.address)) {
                this.bindingTarget = bindingTarget;
                BleBadgeScanner bleBadgeScanner = this.scanner;
                if (bleBadgeScanner != null) {
                    bleBadgeScanner.setScanning(false);
                }
                refreshUi();
                return;
            }
            // A target already bonded under ConnectionType.TECNO waits for confirmRestoreBinding
            // through pendingQrTarget instead of pairing at once.
            if (bindingTarget.bonded) {
                AppRepository currentRepository = this.viewModel;
                if ((currentRepository != null ? currentRepository.connectionType : null) == ConnectionType.TECNO) {
                    this.resumeScan = false;
                    BleBadgeScanner bleBadgeScanner = this.scanner;
                    if (bleBadgeScanner != null) {
                        bleBadgeScanner.setScanning(false);
                    }
                    this.pendingQrTarget.setValue(bindingTarget);
                    return;
                }
            }
            startBinding(bindingTarget);
        }
    }

    /**
     * Starts pairing only when the scanner is ready, permissions are granted, Bluetooth and
     * location are on, nothing is in flight, no operation or chooser is active, no device is
     * saved, and the address has no cleanup pending. Any failed check makes it a silent no-op.
     */
    public final void startBinding(BindingTarget bindingTarget) {
        AppRepository appRepository = this.viewModel;
        if (appRepository != null) {
            BleBadgeScanner bleBadgeScanner = this.scanner;
            if (bleBadgeScanner != null && this.resumed && this.bindingOpen && bleBadgeScanner.hasPermissions()
                    && bleBadgeScanner.isBluetoothEnabled() && bleBadgeScanner.isLocationEnabled() && !isPairingInFlight()) {
                ConnectionRequest activePairing = appRepository.activeRequest;
                if ((activePairing != null ? Long.valueOf(activePairing.operationId) : null) == null && !appRepository.chooserActive
                        && appRepository.chooserRequest == null && ((Collection) appRepository.deviceStore.addresses()).isEmpty()) {
                    String address = bindingTarget.address;
                    if (!appRepository.hasPendingCleanup(address)) {
                        this.bindingTarget = bindingTarget;
                        this.resumeScan = false;
                        this.pairingAddress = address;
                        // The in-flight flag is set and the cancelled flag cleared before the task
                        // is posted, so a refresh or cancel that runs before the repository
                        // handler does already treats pairing as started.
                        FlowHolder flowHolder = (FlowHolder) this.lazyFlowHolder.getValue();
                        flowHolder.cancelled = false;
                        FlagFlow inFlight = flowHolder.inFlight;
                        Boolean inFlightValue = Boolean.TRUE;
                        inFlight.update(null, inFlightValue);
                        bleBadgeScanner.setScanning(false);
                        // This tells PairingTask whether the target is a bonded device under
                        // ConnectionType.TECNO. LambdaDispatcher receives the result with the flow
                        // holder and repository.
                        boolean tecnoBonded = bindingTarget.bonded && appRepository.connectionType == ConnectionType.TECNO;
                        LambdaDispatcher resultHandler = new LambdaDispatcher(flowHolder, this, appRepository);
                        appRepository.handler.post(new PairingTask(appRepository, address, tecnoBonded, this, resultHandler));
                        refreshUi();
                    }
                }
            }
        }
    }

    /**
     * Cancels the adopted operation in the repository. If pairing is still only in flight and has
     * no adopted id yet, it marks the flow as cancelled so its result can be recognised later.
     */
    public final void cancelPendingOp() {
        Number operationId = this.pairingOperationId;
        if (operationId != null) {
            long operationValue = operationId.longValue();
            AppRepository appRepository = this.viewModel;
            if (appRepository != null) {
                appRepository.cancelOperation(operationValue);
            }
        }
        if (isPairingInFlight()) {
            ((FlowHolder) this.lazyFlowHolder.getValue()).cancelled = true;
        }
    }

    /**
     * Consumes a scanned QR address once resumed. The address is cleared before the checks, so an
     * address that arrives while binding is closed or busy is dropped rather than kept.
     */
    public final void handlePendingQr() {
        if (this.resumed) {
            String address = this.qrAddress;
            if (address != null) {
                this.qrAddress = null;
                if (this.bindingOpen && this.bindingTarget == null && ((DevicePageState) this.overviewState.getValue()).scanAvailable) {
                    BleBadgeScanner bleBadgeScanner = this.scanner;
                    if (bleBadgeScanner != null) {
                        if (bleBadgeScanner.hasPermissions() && bleBadgeScanner.isBluetoothEnabled() && bleBadgeScanner.isLocationEnabled()) {
                            // Scanner results come before knownDevices, so on a duplicate address
                            // the scanned entry wins. The do-while returns the first entry whose
                            // address matches, or null after the last index.
                            ArrayList candidates = CollectionUtils.plus(bleBadgeScanner.discoveredDevices(), this.knownDevices);
                            int size = candidates.size();
                            int index = 0;
                            Object match;
                            do {
                                if (index >= size) {
                                    match = null;
                                    break;
                                }
                                match = candidates.get(index);
                                index++;
                            } while (!LangUtils.areEqual(((BindingTarget) match).address, address));
                            BindingTarget found = (BindingTarget) match;
                            // An address found in neither list still pairs, under the generic
                            // accessory name, as not bonded.
                            onTargetSelected(found == null
                                    ? new BindingTarget(address, Objects.requireNonNull(getString(R.string.device_accessory_name)),
                                    false, null) : found);
                            return;
                        }
                        // Permissions, Bluetooth or location are missing, so the QR address cannot
                        // be used now.
                        toast(R.string.device_pair_unavailable);
                    }
                }
            }
        }
    }

    /**
     * Returns true only when permissions are granted and Bluetooth and location are on. Every
     * other path returns false, at most after one prompt or settings screen.
     */
    public final boolean checkPermissions() {
        BleBadgeScanner bleBadgeScanner = this.scanner;
        if (bleBadgeScanner != null) {
            if (!bleBadgeScanner.hasPermissions()) {
                // The missing permissions are collected to hand to the PERMISSION prompt's action.
                // When a request is already pending, it returns false without prompting again.
                if (!this.permissionPending) {
                    Iterable permissions = BleBadgeScanner.requiredPermissions();
                    ArrayList missing = new ArrayList<>();
                    for (Object permission : permissions) {
                        if (checkSelfPermission((String) permission) != 0) {
                            missing.add(permission);
                        }
                    }
                    SharedPreferences preferences = getPreferences(0);
                    requirePermission(DevicePrompt.PERMISSION, new SwitchLambda2(preferences, missing, this, (byte) 13));
                    return false;
                }
            } else {
                if (bleBadgeScanner.isBluetoothEnabled()) {
                    if (!bleBadgeScanner.isLocationEnabled()) {
                        // Opening location settings sets resumeScan, so maybeScan starts a scan
                        // when the user comes back.
                        this.resumeScan = true;
                        openSettings("android.settings.LOCATION_SOURCE_SETTINGS");
                        return false;
                    }
                    return true;
                }
                // Bluetooth is requested only once while bluetoothRequested is clear.
                if (!this.bluetoothRequested) {
                    requirePermission(DevicePrompt.BLUETOOTH, new DeferredAction2(this, true, (byte) 3));
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Continues a pairing that has reached ASSOCIATING for the operation this activity adopted. It
     * waits while a chooser operation is recorded or the activity is finishing or destroyed.
     */
    public final void maybeStartBinding() {
        AppRepository appRepository = this.viewModel;
        if (appRepository != null && this.resumed && this.bindingOpen && this.bindingTarget != null && this.chooserOperationId == null
                && !isFinishing() && !isDestroyed()) {
            BindingSnapshot bindingSnapshot = appRepository.getState();
            // For example, with pairingOperationId 12, a snapshot in ASSOCIATING with id 12 goes
            // on, while a snapshot with id 11 or in any other state does nothing.
            if (bindingSnapshot.state == BindingState.ASSOCIATING && LangUtils.areEqual(bindingSnapshot.operationId, this.pairingOperationId)) {
                Long operationId = bindingSnapshot.operationId;
                if (operationId != null) {
                    long operationValue = operationId;
                    // Both tasks run on the repository handler in post order: first the
                    // DeferredAction, then the ChooserTask for this operation id.
                    appRepository.handler.post(new DeferredAction(appRepository, this, (byte) 1));
                    DispatchingFunction onAssociated = new DispatchingFunction(this, bindingSnapshot, (byte) 28);
                    AssociationResultHandler onResult = new AssociationResultHandler(this, operationValue, bindingSnapshot);
                    appRepository.handler.post(new ChooserTask(appRepository, operationValue, onAssociated, onResult));
                }
            }
        }
    }

    /** Bluetooth, bond, Wi-Fi or location changed (bluetoothReceiver): the screen refreshes, then may scan. */
    @Override
    public final void onStateBroadcast(Context context, Intent intent) {
        refreshUi();
        maybeScan();
    }

    /**
     * Starts a scan only on request (resumeScan), with the binding list open and idle, no QR work
     * pending, the list model allowing scans, and permissions, Bluetooth and location ready.
     */
    public final void maybeScan() {
        BleBadgeScanner bleBadgeScanner = this.scanner;
        if (bleBadgeScanner != null && this.resumed && this.bindingOpen && this.bindingTarget == null && !this.qrInFlight
                && this.qrAddress == null && this.resumeScan) {
            DeviceBindingState deviceBindingState = (DeviceBindingState) this.listState.getValue();
            if (deviceBindingState != null && deviceBindingState.canScan && bleBadgeScanner.hasPermissions()
                    && bleBadgeScanner.isBluetoothEnabled() && bleBadgeScanner.isLocationEnabled()) {
                defaultDevices();
                // The request is cleared only when the scan really starts, so a refused call keeps
                // it for the next attempt.
                this.resumeScan = false;
                bleBadgeScanner.startScan();
            }
        }
    }

    public final List defaultDevices() {
        getBadgeApp();
        return EmptyList.INSTANCE;
    }

    /**
     * Opens details for the first saved address. It does nothing while binding is open or a detail
     * page is already shown.
     */
    public final void selectFirstDevice() {
        if (this.resumed && !this.bindingOpen && this.detailAddress == null) {
            AppRepository appRepository = this.viewModel;
            if (appRepository != null) {
                String firstAddress = (String) CollectionUtils.firstOrNull((Iterable) appRepository.deviceStore.addresses());
                if (firstAddress != null) {
                    this.detailAddress = firstAddress;
                    refreshUi();
                }
            }
        }
    }

    /**
     * On the idixee build, Wi-Fi must be on before the camera opens. Scanning stops before
     * CameraBridgeActivity starts.
     */
    public final void openCamera() {
        if (isIdixeeBuild() && !isWifiOn()) {
            requestWifi();
            return;
        }
        BleBadgeScanner bleBadgeScanner = this.scanner;
        if (bleBadgeScanner != null) {
            bleBadgeScanner.setScanning(false);
        }
        getBadgeApp();
        startActivity(new Intent(this, CameraBridgeActivity.class));
    }

    public final void openSettings(String action) {
        Intent intent = new Intent(action);
        // Only the app-details settings screen gets this app's package URI. The other actions open
        // their settings screen without data.
        if (action.equals("android.settings.APPLICATION_DETAILS_SETTINGS")) {
            intent.setData(Uri.parse("package:" + getPackageName()));
        }
        Object result;
        try {
            startActivity(intent);
            result = UnitValue.INSTANCE;
        } catch (Throwable th) {
            result = new Failure(th);
        }
        // Any throw from startActivity, such as no activity handling the intent, turns into a
        // toast instead of a crash.
        if (ResultUtils.exceptionOrNull(result) != null) {
            toast(R.string.device_settings_unavailable);
        }
    }

    /**
     * Reads the localised HTML asset and shows it in a dialog that replaces any earlier one. Any
     * failure to open, read or close the asset ends in a toast and no dialog.
     */
    public final void showPolicy(int titleRes, String assetName) {
        Dialog dialog = this.infoDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Object result;
        // The outer label is left with the text only after a successful close. Each other path
        // records its throwable and falls through to wrapping it as a Failure.
        read:
        {
            Throwable failure;
            open:
            {
                BufferedReader reader;
                try {
                    InputStream inputStream = getAssets().open(LocaleHelper.INSTANCE.getLocalizedHtmlName(this, assetName));
                    Charset charset = StandardCharsets.UTF_8;
                    InputStreamReader streamReader = new InputStreamReader(inputStream, charset);
                    reader = new BufferedReader(streamReader, 8192);
                } catch (Throwable th) {
                    failure = th;
                    break open;
                }
                try {
                    result = TextStreamsKt.readText(reader);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable rethrown) {
                        try {
                            // When reading fails, closeFinally closes the reader and the read
                            // error is rethrown, then caught as the failure.
                            CloseHelper.closeFinally(reader, th);
                            throw rethrown;
                        } catch (Throwable closeFailure) {
                            failure = closeFailure;
                            break open;
                        }
                    }
                }
                try {
                    reader.close();
                    break read;
                } catch (Throwable th) {
                    failure = th;
                }
            }
            result = new Failure(failure);
        }
        // A Failure result gives null text, which ends in the unavailable toast.
        String html = (String) (result instanceof Failure ? null : result);
        if (html == null) {
            toast(R.string.device_policy_unavailable);
            return;
        }
        WebView webView = new WebView(this);
        // The WebView runs no script, reaches no files or content providers and makes no network
        // loads, so the asset renders as static text only.
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setBlockNetworkLoads(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadDataWithBaseURL("https://badge.invalid/", html, "text/html", "UTF-8", null);
        AlertDialog dialogCreate = new AlertDialog.Builder(this)
                .setTitle(titleRes)
                .setView(webView)
                .setPositiveButton(R.string.device_close, null).create();
        // DismissListener receives the WebView, so it can act on it when the dialog closes.
        dialogCreate.setOnDismissListener(new DismissListener(webView, this, (byte) 1));
        dialogCreate.show();
        this.infoDialog = dialogCreate;
    }

    /**
     * Starts once per start. The observing flag keeps a second onStart, initialize or refresh from
     * adding the listener or launching jobs twice. onStop clears it.
     */
    public final void startObserving() {
        AppRepository appRepository = this.viewModel;
        if (appRepository != null && !this.observing) {
            this.observing = true;
            appRepository.addListener(this.presenceListener);
            ActivitySuspend statusTask = new ActivitySuspend(appRepository, this, null, (byte) 0);
            CoroutineScope activityScope = this.scope;
            // statusJob and rssiJob run ActivitySuspend tasks on the repository, and scanJob and
            // bondJob run ActivityBadgeCoroutine tasks. All four live in this activity's scope.
            this.statusJob = CoroutineScopes.launch(activityScope, null, null, statusTask, 3);
            this.scanJob = CoroutineScopes.launch(activityScope, null, null, new ActivityBadgeCoroutine(this, null, (byte) 0), 3);
            this.rssiJob = CoroutineScopes.launch(activityScope, null, null, new ActivitySuspend(appRepository, this, null, (byte) 1), 3);
            this.bondJob = CoroutineScopes.launch(activityScope, null, null, new ActivityBadgeCoroutine(this, null, (byte) 1), 3);
            registerStateReceiver();
        }
    }

    /**
     * Rebuilds listState, overviewState, detailState and uiState from one repository snapshot, the
     * scanner and the app services. It keeps pairingOperationId, the prompt and the binding fields
     * in step with that snapshot.
     */
    public final void refreshUi() {
        BindingState connectingState = BindingState.CONNECTING;
        BindingState readyState = BindingState.READY;
        CameraLaunchState idleState = CameraLaunchState.IDLE;
        BindingState initializingState = BindingState.INITIALIZING;
        BindingState cancellingState = BindingState.CANCELLING;
        EmptyList emptyList = EmptyList.INSTANCE;
        AppRepository appRepository = this.viewModel;
        // Nothing is computed before the repository exists or after the activity is destroyed.
        if (appRepository == null || isDestroyed()) {
            return;
        }
        // Registration is retried on every refresh, because it can fail or wait for the
        // BLUETOOTH_CONNECT grant.
        registerStateReceiver();
        long currentRevision = appRepository.revision.current();
        BindingSnapshot bindingSnapshot = appRepository.getState();
        String snapshotAddress = bindingSnapshot.address;
        Set knownSet = appRepository.deviceStore.addresses();
        CameraEntryNotifier cameraEntryNotifier = getBadgeApp().lifecycleTracker;
        RevisionNotifier cameraNotifier;
        if (cameraEntryNotifier != null) {
            cameraNotifier = new RevisionNotifier(cameraEntryNotifier.state);
        } else {
            cameraNotifier = null;
        }
        CameraLaunchState entryState;
        // A missing tracker or state counts as CameraLaunchState.IDLE, and a missing monitor or
        // state as ForegroundState.INACTIVE.
        if (cameraNotifier == null || (entryState = (CameraLaunchState) cameraNotifier.state.getValue()) == null) {
            entryState = idleState;
        }
        BadgeServiceLifecycle standbyService = getBadgeApp().deviceMonitor;
        RevisionNotifier standbyNotifier;
        ForegroundState standbyState;
        if (standbyService == null || (standbyNotifier = standbyService.stateHolder) == null
                || (standbyState = (ForegroundState) standbyNotifier.state.getValue()) == null) {
            standbyState = ForegroundState.INACTIVE;
        }
        BackgroundPresenceState presenceState = (BackgroundPresenceState) ((RevisionNotifier) appRepository.presenceMonitor.state).state.getValue();
        ConnectionRequest activePairing = appRepository.activeRequest;
        Long activeOperation;
        if (activePairing != null) {
            activeOperation = activePairing.operationId;
        } else {
            activeOperation = null;
        }
        // Adopts the repository's active operation id only when the snapshot shows the same id for
        // pairingAddress. For example, pairingAddress A with request 12 and snapshot A op 12
        // adopts 12, while a snapshot still at 11 keeps the old value.
        if (activeOperation != null && LangUtils.areEqual(bindingSnapshot.address, this.pairingAddress)) {
            Long snapshotOperation = bindingSnapshot.operationId;
            long operationValue = activeOperation;
            if (snapshotOperation != null && snapshotOperation.longValue() == operationValue) {
                this.pairingOperationId = activeOperation;
            }
        }
        // Without an active request or in-flight pairing, the pairing fields are forgotten, so a
        // finished pairing stops steering the screen.
        if (activeOperation == null && !isPairingInFlight()) {
            this.pairingOperationId = null;
            this.pairingAddress = null;
        }
        boolean pairing;
        if (activeOperation == null && !isPairingInFlight()) {
            pairing = false;
        } else {
            pairing = true;
        }
        boolean chooserBusy;
        if (this.chooserOperationId == null && !appRepository.chooserActive && appRepository.chooserRequest == null) {
            chooserBusy = false;
        } else {
            chooserBusy = true;
        }
        boolean busy;
        // Busy covers pairing, a chooser, cancelling, or a firmware install in progress, and every
        // action row below depends on it.
        if (!pairing && !chooserBusy && bindingSnapshot.state != cancellingState) {
            FirmwareUpdate firmwareUpdate = ((UpdateDownloader) getBadgeApp().updateDownloader.getValue()).current;
            if (firmwareUpdate == null || !firmwareUpdate.installing) {
                busy = false;
            } else {
                busy = true;
            }
        } else {
            busy = true;
        }
        BleBadgeScanner permissionScanner = this.scanner;
        boolean hasPermissions;
        if (permissionScanner != null && permissionScanner.hasPermissions()) {
            hasPermissions = true;
        } else {
            hasPermissions = false;
        }
        BleBadgeScanner bluetoothScanner = this.scanner;
        boolean bluetoothOn;
        if (bluetoothScanner != null && bluetoothScanner.isBluetoothEnabled()) {
            bluetoothOn = true;
        } else {
            bluetoothOn = false;
        }
        boolean canConnect;
        // Below API 31 connecting needs no runtime grant, so canConnect is true there.
        if (Build.VERSION.SDK_INT >= 31 && checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != 0) {
            canConnect = false;
        } else {
            canConnect = true;
        }
        // A prompt closes by itself once its condition holds, for example BLUETOOTH after
        // Bluetooth turns on. Its pending action is then dropped without running.
        if (getRequirement() == DevicePrompt.DISCONNECTED && appRepository.connectedAddress() != null
                || getRequirement() == DevicePrompt.UNBOUND && !((Collection) knownSet).isEmpty()
                || getRequirement() == DevicePrompt.BLUETOOTH && bluetoothOn
                || getRequirement() == DevicePrompt.PERMISSION && hasPermissions
                || getRequirement() == DevicePrompt.WIFI && isWifiOn()) {
            this.requirementState.setValue(null);
            this.pendingAction = null;
        }
        SyncInformation syncInformation = this.syncInfo;
        // Sync details count only for the snapshot's address and operation while it is READY or
        // INITIALIZING. Otherwise the cached info is ignored for this pass.
        if (!LangUtils.areEqual(syncInformation.address, bindingSnapshot.address)
                || !LangUtils.areEqual(syncInformation.operationId, bindingSnapshot.operationId)
                || !ArrayHelpers.asList(new BindingState[]{readyState, initializingState}).contains(bindingSnapshot.state)) {
            syncInformation = null;
        }
        String unknown = getString(R.string.device_unknown);
        boolean showCamera;
        // The camera row is enabled only when idle, allowed to connect, connected and synced
        // COMPLETE or PARTIAL.
        if (!busy && canConnect && appRepository.connectedAddress() != null) {
            getBadgeApp();
            if (CollectionUtils.contains((Iterable) ArrayHelpers.asList(new SyncPhase[]{SyncPhase.COMPLETE, SyncPhase.PARTIAL}),
                    syncInformation != null ? syncInformation.phase : null)) {
                showCamera = true;
            } else {
                showCamera = false;
            }
        } else {
            showCamera = false;
        }
        // When busy or a device is saved while a scan is running, the scan is stopped and this
        // pass returns before any state is rebuilt.
        if (busy || !((Collection) knownSet).isEmpty()) {
            BleBadgeScanner activeScanner = this.scanner;
            if (activeScanner != null && activeScanner.isScanning()) {
                BleBadgeScanner stoppingScanner = this.scanner;
                if (stoppingScanner != null) {
                    stoppingScanner.setScanning(false);
                }
                return;
            }
        }
        boolean canScan;
        if (!busy && knownSet.isEmpty()) {
            canScan = true;
        } else {
            canScan = false;
        }
        BleBadgeScanner currentScanner = this.scanner;
        Integer requirementMessage;
        // Only the first missing requirement is reported, in the order permissions, Bluetooth,
        // location. A missing scanner reports location.
        if (!hasPermissions) {
            requirementMessage = R.string.device_permissions;
        } else if (!bluetoothOn) {
            requirementMessage = R.string.device_enable_bluetooth;
        } else if (currentScanner != null && currentScanner.isLocationEnabled()) {
            requirementMessage = null;
        } else {
            requirementMessage = R.string.device_enable_location;
        }
        BindingTarget target = this.bindingTarget;
        // Once a device is saved and pairing is over, the binding screen closes. target was read
        // just before, but is not used once open is false.
        if (this.bindingOpen && !((Collection) knownSet).isEmpty() && !pairing) {
            this.bindingOpen = false;
            this.bindingTarget = null;
            this.resumeScan = false;
        }
        ObservableState bindingStateHolder = this.listState;
        boolean open = this.bindingOpen;
        int overviewRes = R.string.device_bonding;
        int detailRes = R.string.device_cancelling;
        int syncRes = R.string.device_initializing;
        DeviceBindingState bindingUi;
        if (open) {
            List devices;
            if (target == null) {
                List discovered;
                if (currentScanner != null) {
                    discovered = currentScanner.discoveredDevices();
                } else {
                    discovered = null;
                }
                // Merges scanned and known candidates, keeping the first entry per address, with
                // scanned entries ahead, and caps the list at 64. For example, scanned [A, B] and
                // known [B, C] give [A, B, C] with the scanned B.
                ArrayList merged = CollectionUtils.plus(discovered == null ? emptyList : discovered, this.knownDevices);
                HashSet seenAddresses = new HashSet<>();
                ArrayList uniqueDevices = new ArrayList<>();
                int size = merged.size();
                int index = 0;
                while (index < size) {
                    Object device = merged.get(index);
                    index++;
                    if (seenAddresses.add(((BindingTarget) device).address)) {
                        uniqueDevices.add(device);
                    }
                }
                devices = CollectionUtils.take(64, uniqueDevices);
            } else {
                // With a target chosen, the list is emptied and the status text takes over.
                devices = emptyList;
            }
            boolean scanning = currentScanner != null && currentScanner.isScanning();
            int hintRes;
            if (chooserBusy && !pairing) {
                hintRes = R.string.device_close_old_prompt;
            } else if (requirementMessage == null) {
                if (this.scanFailed) {
                    hintRes = R.string.device_scan_failed;
                } else if (currentScanner != null && currentScanner.isScanning()) {
                    hintRes = R.string.device_searching;
                } else {
                    hintRes = R.string.device_scan_hint;
                }
            } else {
                hintRes = R.string.device_scan_hint;
            }
            // Scanning is offered only when no device is saved and nothing is busy, and no QR
            // lookup, permission request or Bluetooth request is pending.
            boolean scanEnabled = canScan && !this.qrInFlight && !this.permissionPending && !this.bluetoothRequested;
            boolean locked = pairing || bindingSnapshot.state == cancellingState;
            int statusRes;
            // Picks the progress text. A chooser left open wins first. A pairing on the chosen
            // target maps ASSOCIATING, ENABLING_HOTSPOT and CONNECTING_WIFI to their texts.
            // BONDING of the adopted operation shows bonding. Otherwise it falls back to
            // initializing or connecting, or, when not pairing, to cancelling or binding failed.
            status:
            {
                if (chooserBusy && !pairing) {
                    statusRes = R.string.device_close_old_prompt;
                } else if (!pairing || LangUtils.areEqual(bindingSnapshot.address, target != null ? target.address : null)) {
                    if (pairing) {
                        BindingState state = bindingSnapshot.state;
                        if (state == BindingState.ASSOCIATING) {
                            statusRes = R.string.device_associating;
                            break status;
                        }
                        if (state == BindingState.ENABLING_HOTSPOT) {
                            statusRes = R.string.pairing_enabling_hotspot;
                            break status;
                        }
                        if (state == BindingState.CONNECTING_WIFI) {
                            statusRes = R.string.pairing_connecting_wifi;
                            break status;
                        }
                    }
                    if (activeOperation != null) {
                        Long snapshotOperation = bindingSnapshot.operationId;
                        long operationValue = activeOperation;
                        if (snapshotOperation != null && snapshotOperation.longValue() == operationValue
                                && bindingSnapshot.state == BindingState.BONDING) {
                            statusRes = R.string.device_bonding;
                            break status;
                        }
                    }
                    BindingState state = bindingSnapshot.state;
                    if (!pairing) {
                        statusRes = state == cancellingState ? R.string.device_cancelling : R.string.device_binding_failed;
                    } else if (state == initializingState) {
                        statusRes = R.string.device_initializing;
                    } else {
                        statusRes = R.string.device_connecting;
                    }
                } else {
                    statusRes = R.string.device_connecting;
                }
            }
            boolean targetCleanup = target != null && appRepository.hasPendingCleanup(target.address);
            bindingUi = new DeviceBindingState(devices, target, scanning, hintRes, requirementMessage, scanEnabled, locked, statusRes,
                    targetCleanup);
        } else {
            bindingUi = null;
        }
        bindingStateHolder.setValue(bindingUi);
        InternalListCreator rows = ListBuilders.create();
        // Rows are added in this order, and each is kept only if visible. Mask 8 forces enabled,
        // 16 forces visible and 24 forces both, so APP_SETTINGS and OVERLAY always show, enabled.
        addRowDefault(rows, PairingStep.PERMISSIONS, R.string.device_permissions, false, !hasPermissions, 8);
        addRow(rows, PairingStep.BLUETOOTH, R.string.device_enable_bluetooth, canConnect, !bluetoothOn);
        // The camera row is always listed, and enabled only when showCamera holds.
        addRowDefault(rows, PairingStep.CAMERA, R.string.device_open_camera, showCamera, false, 16);
        addRowDefault(rows, PairingStep.RECONNECT, R.string.device_reconnect,
                !busy && !((Collection) knownSet).isEmpty() && bluetoothOn
                        && !ArrayHelpers.asList(new BindingState[]{readyState, connectingState}).contains(bindingSnapshot.state), false,
                16);
        // Visible while pairing. Enabled once an operation id is adopted or the pairing flow is in
        // flight.
        addRow(rows, PairingStep.CANCEL_PAIRING, R.string.device_cancel_pairing, this.pairingOperationId != null || isPairingInFlight(), pairing);
        PairingStep detailsKind = PairingStep.DETAILS;
        boolean singleDevice = !busy && knownSet.size() == 1;
        Collection knownCollection = (Collection) knownSet;
        // Visible with any saved device. Enabled only when exactly one is saved and nothing is
        // busy.
        addRow(rows, detailsKind, R.string.device_detail_title, singleDevice, !knownCollection.isEmpty());
        PairingStep cleanupKind = PairingStep.CLEANUP;
        BindingState snapshotState = bindingSnapshot.state;
        BindingState failedState = BindingState.FAILED;
        boolean cleanupFailed;
        // The cleanup retry shows only after a FAILED snapshot for an address whose cleanup is
        // still pending.
        if (snapshotState == failedState && snapshotAddress != null && appRepository.hasPendingCleanup(snapshotAddress)) {
            cleanupFailed = true;
        } else {
            cleanupFailed = false;
        }
        addRowDefault(rows, cleanupKind, R.string.device_retry_cleanup, false, cleanupFailed, 8);
        addRowDefault(rows, PairingStep.STANDBY, R.string.standby_retry, false,
                ArrayHelpers.asList(new ForegroundState[]{ForegroundState.UNAVAILABLE, ForegroundState.NEEDS_APP_OPEN}).contains(standbyState)
                        && !knownCollection.isEmpty(), 8);
        PairingStep presenceKind = PairingStep.PRESENCE;
        PresenceStatus presenceStatus = presenceState.status;
        PresenceStatus presenceFailed = PresenceStatus.FAILED;
        // A FAILED presence status gets the retry label. The other listed statuses get the
        // settings label, and any other status hides the row.
        addRowDefault(rows, presenceKind, presenceStatus == presenceFailed ? R.string.presence_retry : R.string.presence_settings, false,
                ArrayHelpers.asList(new PresenceStatus[]{PresenceStatus.NEEDS_PERMISSION, PresenceStatus.NEEDS_BACKGROUND_LOCATION,
                        PresenceStatus.LOCATION_DISABLED, presenceFailed}).contains(presenceState.status), 8);
        addRowDefault(rows, PairingStep.ENTRY_SETTINGS, R.string.entry_notification_settings, false,
                entryState == CameraLaunchState.NOTIFICATIONS_DISABLED, 8);
        addRowDefault(rows, PairingStep.APP_SETTINGS, R.string.device_app_settings, false, false, 24);
        addRowDefault(rows, PairingStep.NOTIFICATIONS, R.string.device_notifications, false, Build.VERSION.SDK_INT >= 33, 8);
        addRowDefault(rows, PairingStep.OVERLAY, R.string.device_background_display, false, false, 24);
        addRow(rows, PairingStep.SCAN, R.string.device_find, canScan, knownSet.isEmpty());
        InternalListCreator actions = ListBuilders.build(rows);
        // Ordinal 2 keeps the initial bonding text. An ordinal with no branch calls
        // ErrorReporter.noWhenBranch and returns without publishing any state.
        switch (bindingSnapshot.state.ordinal()) {
            case 0:
                overviewRes = R.string.device_idle;
                break;
            case 1:
                overviewRes = R.string.device_associating;
                break;
            case 2:
                break;
            case 3:
                overviewRes = R.string.device_connecting;
                break;
            case 4:
                overviewRes = R.string.pairing_enabling_hotspot;
                break;
            case 5:
                overviewRes = R.string.pairing_connecting_wifi;
                break;
            case 6:
                overviewRes = R.string.device_initializing;
                break;
            case 7:
                overviewRes = R.string.device_connected;
                break;
            case 8:
                overviewRes = R.string.device_cancelling;
                break;
            case 9:
                overviewRes = R.string.device_unbound;
                break;
            case 10:
                overviewRes = R.string.device_failed;
                break;
            default:
                ErrorReporter.noWhenBranch();
                return;
        }
        String subtitle = getString(overviewRes);
        String info;
        // Without trusted sync info, the overview shows the first saved address, or the unknown
        // text when nothing is saved.
        if (syncInformation == null) {
            String firstAddress = (String) CollectionUtils.firstOrNull((Iterable) knownSet);
            info = getString(R.string.device_saved_address, firstAddress == null ? unknown : firstAddress);
        } else {
            String deviceName = syncInformation.deviceName;
            String nameText = deviceName == null ? unknown : deviceName;
            String address = syncInformation.address;
            String addressText = address == null ? unknown : address;
            String modelId = syncInformation.modelId;
            String modelText = modelId == null ? unknown : modelId;
            String firmware = syncInformation.firmware;
            String firmwareText = firmware == null ? unknown : firmware;
            String hardware = syncInformation.hardware;
            String hardwareText = hardware == null ? unknown : hardware;
            // Phase ordinals 2, 3 and 4 pick complete, partial and failed sync texts. Any other
            // phase keeps the initializing text.
            int phaseOrdinal = syncInformation.phase.ordinal();
            if (phaseOrdinal != 2) {
                if (phaseOrdinal != 3) {
                    if (phaseOrdinal == 4) {
                        syncRes = R.string.device_sync_failed;
                    }
                } else {
                    syncRes = R.string.device_sync_partial;
                }
            } else {
                syncRes = R.string.device_sync_complete;
            }
            info = getString(R.string.device_information, nameText, addressText, modelText, firmwareText, hardwareText, getString(syncRes));
        }
        // Maps standby ordinals 0 to 5 to their texts. Any other value hits noWhenBranch and
        // returns without publishing.
        int standbyOrdinal = standbyState.ordinal();
        int standbyRes;
        if (standbyOrdinal != 0) {
            if (standbyOrdinal != 1) {
                if (standbyOrdinal != 2) {
                    if (standbyOrdinal != 3) {
                        if (standbyOrdinal != 4) {
                            if (standbyOrdinal != 5) {
                                ErrorReporter.noWhenBranch();
                                return;
                            }
                            standbyRes = R.string.standby_unavailable;
                        } else {
                            standbyRes = R.string.standby_open_app;
                        }
                    } else {
                        standbyRes = R.string.standby_active;
                    }
                } else {
                    standbyRes = R.string.standby_starting;
                }
            } else {
                standbyRes = R.string.standby_system;
            }
        } else {
            standbyRes = R.string.standby_inactive;
        }
        String standbyText = getString(standbyRes);
        String presenceText;
        switch (presenceState.status.ordinal()) {
            case 0:
                presenceText = getString(R.string.presence_inactive);
                break;
            case 1:
                presenceText = getString(R.string.presence_system);
                break;
            case 2:
                presenceText = getString(R.string.presence_bluetooth_off);
                break;
            case 3:
                presenceText = getString(R.string.presence_permission);
                break;
            case 4:
                presenceText = getString(R.string.presence_background_location);
                break;
            case 5:
                presenceText = getString(R.string.presence_location_off);
                break;
            case 6:
                presenceText = getString(R.string.presence_unsupported);
                break;
            case 7:
                presenceText = getString(R.string.presence_registered);
                break;
            // A failure with an error code shows it formatted into the error text. Without a code,
            // the generic failure text shows.
            case 8: {
                Number errorCode = presenceState.errorCode;
                if (errorCode != null) {
                    presenceText = getString(R.string.presence_error, Integer.valueOf(errorCode.intValue()));
                    if (presenceText != null) {
                        break;
                    }
                }
                presenceText = getString(R.string.presence_failed);
                break;
            }
            default:
                ErrorReporter.noWhenBranch();
                return;
        }
        String entryText;
        // IDLE shows no entry line at all. Ordinals 0 and 1 share the starting text.
        if (entryState == idleState) {
            entryText = null;
        } else {
            int entryRes;
            switch (entryState.ordinal()) {
                case 0:
                case 1:
                    entryRes = R.string.entry_starting;
                    break;
                case 2:
                    entryRes = R.string.entry_tap_notification;
                    break;
                case 3:
                    entryRes = R.string.entry_notifications_disabled;
                    break;
                case 4:
                    entryRes = R.string.entry_permissions_required;
                    break;
                case 5:
                    entryRes = R.string.entry_launch_failed;
                    break;
                case 6:
                    entryRes = R.string.entry_expired;
                    break;
                case 7:
                    entryRes = R.string.entry_waiting_system;
                    break;
                case 8:
                    entryRes = R.string.entry_system_failed;
                    break;
                case 9:
                    entryRes = R.string.entry_unsupported_system;
                    break;
                default:
                    ErrorReporter.noWhenBranch();
                    return;
            }
            entryText = getString(entryRes);
        }
        int scanRes;
        // A leftover chooser wins over scan failure, which wins over the scanning or hint text.
        if (chooserBusy && !pairing) {
            scanRes = R.string.device_close_old_prompt;
        } else if (this.scanFailed) {
            scanRes = R.string.device_scan_failed;
        } else {
            BleBadgeScanner scanningScanner = this.scanner;
            scanRes = scanningScanner != null && scanningScanner.isScanning() ? R.string.device_scanning : R.string.device_scan_hint;
        }
        String scanText = getString(scanRes);
        boolean singleSaved = knownSet.size() == 1;
        DevicePageState pageUi = new DevicePageState(subtitle, info, standbyText, presenceText, entryText, scanText, actions, canScan, singleSaved);
        this.overviewState.setValue(pageUi);
        String detailAddress = this.detailAddress;
        String absent;
        // The detail page closes when its address is neither saved nor waiting for cleanup.
        // Otherwise it is rebuilt with fresh flags and the repository revision.
        if (detailAddress != null) {
            boolean cleanupPending = appRepository.hasPendingCleanup(detailAddress);
            if (!knownSet.contains(detailAddress) && !cleanupPending) {
                this.detailAddress = null;
                this.detailState.setValue(null);
                absent = null;
            } else {
                boolean connected;
                if (canConnect && bluetoothOn && LangUtils.areEqual(appRepository.connectedAddress(), detailAddress)) {
                    connected = true;
                } else {
                    connected = false;
                }
                boolean removing;
                if (!cleanupPending && !LangUtils.areEqual(appRepository.unbindingAddress, detailAddress)) {
                    removing = false;
                } else {
                    removing = true;
                }
                // Connecting is shown only for the snapshot's own address in CONNECTING or
                // INITIALIZING, and never while the device is being removed.
                boolean connecting = !removing && LangUtils.areEqual(snapshotAddress, detailAddress)
                        && ArrayHelpers.asList(new BindingState[]{connectingState, initializingState}).contains(bindingSnapshot.state);
                SyncInformation detailSync;
                if (syncInformation != null && LangUtils.areEqual(syncInformation.address, detailAddress) && connected) {
                    detailSync = syncInformation;
                } else {
                    detailSync = null;
                }
                ObservableState detailHolder = this.detailState;
                String detailName;
                // The name falls back from the sync info to the repository's stored name, and then
                // to the name the previous detail state held for the same address.
                if (detailSync == null || (detailName = detailSync.deviceName) == null) {
                    detailName = appRepository.deviceName(detailAddress);
                    if (detailName == null) {
                        DetailState previous = (DetailState) this.detailState.getValue();
                        if (previous != null) {
                            if (!LangUtils.areEqual(previous.address, detailAddress)) {
                                previous = null;
                            }
                            if (previous != null) {
                                detailName = previous.name;
                            } else {
                                detailName = null;
                            }
                        } else {
                            detailName = null;
                        }
                    }
                }
                String detailFirmware;
                if (detailSync != null) {
                    detailFirmware = detailSync.firmware;
                } else {
                    detailFirmware = null;
                }
                // While removing, detailRes keeps its cancelling text, unless a FAILED snapshot
                // with pending cleanup switches it to cleanup failed.
                if (removing) {
                    if (bindingSnapshot.state == failedState && cleanupPending) {
                        detailRes = R.string.device_detail_cleanup_failed;
                    }
                } else {
                    detailRes = connected ? R.string.device_connected
                            : connecting ? R.string.device_connecting : R.string.device_idle;
                }
                boolean syncing;
                // Syncing is reported while connected and sync info is missing or still
                // SYNCHRONIZING.
                if (connected && (detailSync == null || detailSync.phase == SyncPhase.SYNCHRONIZING)) {
                    syncing = true;
                } else {
                    syncing = false;
                }
                boolean canConnectDetail;
                if (!busy && !removing && !connected && !connecting) {
                    canConnectDetail = true;
                } else {
                    canConnectDetail = false;
                }
                boolean canRemove;
                // Only the first saved address can be removed, and only when nothing is busy or
                // being removed.
                if (!busy && !removing && LangUtils.areEqual(CollectionUtils.firstOrNull((Iterable) knownSet), detailAddress)) {
                    canRemove = true;
                } else {
                    canRemove = false;
                }
                absent = null;
                boolean canDisconnect = !busy && !removing && connected;
                boolean retryCleanup = cleanupPending && LangUtils.areEqual(snapshotAddress, detailAddress) && bindingSnapshot.state == failedState;
                detailHolder.setValue(new DetailState(detailAddress, detailName, detailFirmware, detailRes, syncing, canConnectDetail, canRemove,
                        canDisconnect, retryCleanup, currentRevision));
            }
        } else {
            absent = null;
        }
        boolean hasConnection;
        if (appRepository.connectedAddress() != null) {
            hasConnection = true;
        } else {
            hasConnection = false;
        }
        // A disconnected link counts as operation null. For example, lastAddressId 5 followed by a
        // reconnect as operation 6 cancels refreshJob and hides the low battery dialog.
        Long currentOperation = bindingSnapshot.operationId;
        if (!hasConnection) {
            currentOperation = null;
        }
        boolean sameOperation = LangUtils.areEqual(this.lastAddressId, currentOperation);
        this.lastAddressId = currentOperation;
        if (!sameOperation) {
            Job refreshTask = this.refreshJob;
            if (refreshTask != null) {
                refreshTask.cancel(null);
            }
            this.refreshJob = null;
            this.lowBattery.setValue(null);
        }
        // The model id and name come from sync info when present, and otherwise from the store
        // entries for the first saved address. featureSupport uses them to pick features.
        String firstAddress = (String) CollectionUtils.firstOrNull((Iterable) knownSet);
        String modelId;
        if (syncInformation == null || (modelId = syncInformation.modelId) == null) {
            if (firstAddress != null) {
                modelId = appRepository.deviceStore.lookup(AppRepository.storageKey(firstAddress));
            } else {
                modelId = null;
            }
        }
        String deviceName;
        if (syncInformation == null || (deviceName = syncInformation.deviceName) == null) {
            deviceName = firstAddress != null ? appRepository.deviceName(firstAddress) : null;
        }
        FeatureSupport featureSupport = appRepository.featureSupport(modelId, deviceName);
        ObservableState uiHolder = this.uiState;
        String syncName = syncInformation != null ? syncInformation.deviceName : null;
        String emptyText = "";
        String connectedAddress;
        if (!hasConnection || (connectedAddress = bindingSnapshot.address) == null) {
            connectedAddress = "";
        }
        String syncModel = syncInformation != null ? syncInformation.modelId : absent;
        // Summary, attempt and refreshing carry over only on the same connected operation. A new
        // or lost link resets them to empty, 1 and false.
        String summary = sameOperation && hasConnection ? ((DeviceUiState) this.uiState.getValue()).summary : emptyText;
        LinkedHashSet features = featureSupport.features;
        boolean complete = featureSupport.complete;
        boolean canDrawOverlays = Settings.canDrawOverlays(this);
        int attempt = sameOperation && hasConnection ? ((DeviceUiState) this.uiState.getValue()).attempt : 1;
        boolean refreshing = sameOperation && hasConnection && ((DeviceUiState) this.uiState.getValue()).refreshing;
        uiHolder.setValue(new DeviceUiState(hasConnection, syncName, connectedAddress, currentOperation, syncModel, summary, features, complete,
                canDrawOverlays, attempt, refreshing));
    }

    /**
     * Refreshes first, so scanAvailable and bindingOpen are current before the checks. It opens
     * the binding list only when resumed, scanning is available, and neither binding nor details
     * are open.
     */
    public final void tryStartBinding() {
        refreshUi();
        if (this.resumed && ((DevicePageState) this.overviewState.getValue()).scanAvailable && !this.bindingOpen && this.detailAddress == null) {
            // On Brand.TECNO, binding needs Wi-Fi on, so it asks for Wi-Fi instead of opening.
            if (isTecno()) {
                WifiManager wifiManager = getSystemService(WifiManager.class);
                if (wifiManager == null || !wifiManager.isWifiEnabled()) {
                    requestWifi();
                    return;
                }
            }
            // Opening resets the per-session request flags and asks for a scan, which maybeScan
            // starts if the scanner is ready.
            this.bindingOpen = true;
            this.wifiPermissionRequested = false;
            this.scanFailed = false;
            this.resumeScan = true;
            refreshUi();
            maybeScan();
        }
    }

    public final void refreshPresence() {
        if (this.resumed) {
            Job refreshTask = this.refreshJob;
            // A second call while refreshJob is still active does nothing, so at most one refresh
            // runs.
            if (refreshTask == null || !refreshTask.isActive()) {
                AppRepository appRepository = this.viewModel;
                if (appRepository != null) {
                    BindingSnapshot status = appRepository.getState();
                    String address = appRepository.connectedAddress();
                    if (address != null) {
                        long currentRevision = appRepository.revision.current();
                        ObservableState uiHolder = this.uiState;
                        // Marks the summary before launching, using the same copy that onStop
                        // makes with false.
                        uiHolder.setValue(DeviceUiState.copy((DeviceUiState) uiHolder.getValue(), null, 0, true, 1023));
                        // MediaEntryJob gets the revision, snapshot and address captured here, so
                        // it works on the link as it was at launch.
                        this.refreshJob = CoroutineScopes.launch(this.scope, null, null,
                                new MediaEntryJob(currentRevision, status, appRepository, null, this, address), 3);
                    }
                }
            }
        }
    }

    /**
     * Whether the refresh of link reads the badge's battery for the low battery reminder: the
     * settings switch is on and the reminder has not shown on this link (lastBatteryReminder keeps
     * the operation id of the link it last showed on).
     */
    public final boolean remindsBattery(BindingSnapshot link) {
        // For example, with the switch on and lastBatteryReminder 7, a link with operation id 7
        // gives false and one with id 8 gives true. A null id gives false before any comparison.
        return new BatteryReminder(this).isEnabled() && link.operationId != null && link.operationId != this.lastBatteryReminder;
    }

    /** The badge on link reported level (null: no answer): at LOW_BATTERY percent or less, the dialog shows it. */
    public final void remindBattery(BindingSnapshot link, Integer level) {
        if (level != null && level <= LOW_BATTERY && remindsBattery(link)) {
            // Recording the id first means later reads on the same link do not show the dialog
            // again.
            this.lastBatteryReminder = link.operationId;
            this.lowBattery.setValue(level);
        }
    }

    /**
     * Runs its body once, on the first call that finds the app's repository. It creates the
     * scanner, catches up on resume and start work that ran before the repository existed, then
     * sets the content and handles navigation.
     */
    public final void initialize() {
        if (this.viewModel == null) {
            AppRepository repository = getBadgeApp().repository();
            if (repository != null) {
                this.viewModel = repository;
                this.scanner = new BleBadgeScanner(this, repository.connectionType, getBadgeApp().flavor, new ByteTagged(this, (byte) 6));
                BadgeApp badgeApp = getBadgeApp();
                AppRepository appRepository = badgeApp.repository();
                if (appRepository != null) {
                    appRepository.refresh();
                }
                // The app is told the repository is ready after the repository's own refresh has
                // been requested.
                badgeApp.onRepositoryReady();
                // onResume and onStart may have run while viewModel was null. Their listeners and
                // observers are caught up here.
                if (this.resumed) {
                    BadgeApp resumedApp = getBadgeApp();
                    CameraEntryNotifier cameraEntryNotifier = resumedApp.lifecycleTracker;
                    if (cameraEntryNotifier != null) {
                        cameraEntryNotifier.onActivityResumed(this);
                    }
                    BadgeServiceLifecycle service = resumedApp.deviceMonitor;
                    if (service != null) {
                        service.onActivityResumed(this);
                    }
                }
                if (this.started) {
                    startObserving();
                }
                refreshUi();
                if (this.resumed && ((DeviceUiState) this.uiState.getValue()).connected) {
                    refreshPresence();
                }
                this.firstRun = false;
                if (getBadgeApp().brand() == Brand.TECNO) {
                    Window window = getWindow();
                    getWindow().getDecorView();
                    int sdk = Build.VERSION.SDK_INT;
                    SystemBarsController barsController;
                    // Light status and navigation bars are set on Brand.TECNO through the
                    // controller for the API level: 35 and later, 30 to 34, or older.
                    if (sdk >= 35) {
                        barsController = new Api35BarsController(window);
                    } else if (sdk >= 30) {
                        barsController = new Api30BarsController(window);
                    } else {
                        barsController = new LegacyBarsController(window);
                    }
                    barsController.setLightStatusBars(true);
                    barsController.setLightNavigationBars(true);
                }
                // The composed content replaces the ScrollView set in onCreate.
                MainActivityContent content = new MainActivityContent(this, (byte) 4);
                ComposeViews.setContent(this, new ComposableContent(-2109013833, true, content));
                handleNavigation();
            }
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // The base context is wrapped before the activity uses it, so resources resolve through
        // LocaleHelper's locale.
        super.attachBaseContext(LocaleHelper.wrap(context));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each binding field comes from the Bundle after recreation and has a default on a fresh
        // start. The operation ids are written only when non-null, so containsKey tells a saved id
        // from a missing one.
        this.lastBatteryReminder = bundle != null ? bundle.getLong("last_battery_reminder") : 0L;
        this.pairingAddress = bundle != null ? bundle.getString("pairing_address") : null;
        this.pairingOperationId = bundle != null && bundle.containsKey("pairing_operation") ? Long.valueOf(bundle.getLong("pairing_operation")) : null;
        this.chooserAddress = bundle != null ? bundle.getString("chooser_address") : null;
        this.chooserOperationId = bundle != null && bundle.containsKey("chooser_operation") ? Long.valueOf(bundle.getLong("chooser_operation")) : null;
        this.bindingOpen = bundle != null && bundle.getBoolean("binding_open");
        // On a fresh start, the launch intent decides whether to navigate. After recreation, the
        // saved flag decides.
        this.entryRequested = bundle != null ? bundle.getBoolean("binding_entry_requested") : isNavigateIntent(getIntent());
        this.detailAddress = bundle != null ? bundle.getString("detail_address") : null;
        String targetAddress;
        BindingTarget restoredTarget;
        // A restored target keeps its address and bonded flag. A missing name falls back to the
        // generic accessory name.
        if (bundle != null && (targetAddress = bundle.getString("binding_target")) != null) {
            String targetName = bundle.getString("binding_name");
            if (targetName == null) {
                targetName = getString(R.string.device_accessory_name);
            }
            boolean bonded = bundle.getBoolean("binding_bonded");
            restoredTarget = new BindingTarget(targetAddress, targetName, bonded, null);
        } else {
            restoredTarget = null;
        }
        this.bindingTarget = restoredTarget;
        this.resumeScan = bundle != null && bundle.getBoolean("binding_resume_scan");
        this.permissionPending = bundle != null && bundle.getBoolean("binding_permission");
        this.wifiPermissionRequested = bundle != null && bundle.getBoolean("binding_wifi_permission_requested");
        this.bluetoothRequested = bundle != null && bundle.getBoolean("binding_bluetooth");
        this.qrInFlight = bundle != null && bundle.getBoolean("binding_qr_in_flight");
        this.qrAddress = bundle != null ? bundle.getString("binding_qr_address") : null;
        // BackHandler gets tag 2 and is bound to this activity's lifecycle.
        getBackDispatcher().addCallback(this, new BackHandler(this, false, (byte) 2));
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(1);
        linearLayout.setPadding(dp(20), dp(16), dp(20), dp(20));
        this.bodyLayout = linearLayout;
        ScrollView scrollView = new ScrollView(this);
        scrollView.setFillViewport(true);
        LinearLayout linearLayout2 = this.bodyLayout;
        if (linearLayout2 != null) {
            scrollView.addView(linearLayout2);
            setContentView(scrollView);
            scrollView.setOnApplyWindowInsetsListener(new ScrollInsetsListener());
            scrollView.requestApplyInsets();
            // The SuspendLambdaTask receives the saved Bundle. Both coroutines run in the
            // lifecycle scope, not in scope.
            CoroutineScopes.launch(LifecycleScopes.of(this), null, null, new SuspendLambdaTask(this, bundle, null, (byte) 27), 3);
            CoroutineScopes.launch(LifecycleScopes.of(this), null, null, new ActivityBadgeCoroutine(this, null, (byte) 2), 3);
            return;
        }

        LangUtils.throwUninitialized("body");
        throw null;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only navigation intents replace getIntent(), so handleNavigation reads the new
        // NAVIGATE_TO value.
        if (isNavigateIntent(intent)) {
            setIntent(intent);
            this.entryRequested = true;
            handleNavigation();
        }
    }

    /**
     * resumed is set before anything else, because most steps below check it. The refresh comes
     * before the QR, scan, binding and navigation retries, so each of them sees fresh state.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.resumed = true;
        BadgeApp badgeApp = getBadgeApp();

        CameraEntryNotifier cameraEntryNotifier = badgeApp.lifecycleTracker;
        if (cameraEntryNotifier != null) {
            cameraEntryNotifier.onActivityResumed(this);
        }

        BadgeServiceLifecycle service = badgeApp.deviceMonitor;
        if (service != null) {
            service.onActivityResumed(this);
        }

        AppRepository appRepository = this.viewModel;
        if (appRepository != null) {
            // With a repository, a DeferredAction is posted to its handler and a refresh is
            // requested before the screen is rebuilt.
            appRepository.handler.post(new DeferredAction(appRepository, this, (byte) 1));
        }
        AppRepository activeRepository = this.viewModel;
        if (activeRepository != null) {
            activeRepository.refresh();
        }
        refreshUi();
        handlePendingQr();
        maybeScan();
        maybeStartBinding();
        handleNavigation();

        // A connected link gets a battery and presence refresh on every resume.
        if (((DeviceUiState) this.uiState.getValue()).connected) {
            refreshPresence();
        }
    }

    @Override
    public final void onPause() {
        // Cleared before super.onPause so actions that check resumed stop at once.
        this.resumed = false;
        super.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putLong("last_battery_reminder", this.lastBatteryReminder);
        bundle.putString("pairing_address", this.pairingAddress);
        Long pairingOperation = this.pairingOperationId;
        if (pairingOperation != null) {
            bundle.putLong("pairing_operation", pairingOperation.longValue());
        }
        bundle.putString("chooser_address", this.chooserAddress);
        Long chooserOperation = this.chooserOperationId;
        if (chooserOperation != null) {
            bundle.putLong("chooser_operation", chooserOperation.longValue());
        }
        bundle.putBoolean("binding_open", this.bindingOpen);
        bundle.putBoolean("binding_entry_requested", this.entryRequested);
        bundle.putString("detail_address", this.detailAddress);
        boolean resume = this.resumeScan;
        BleBadgeScanner bleBadgeScanner = this.scanner;
        // A running scan is saved as a scan request, so the recreated activity restarts it through
        // maybeScan.
        bundle.putBoolean("binding_resume_scan", resume || (bleBadgeScanner != null && bleBadgeScanner.isScanning()));
        bundle.putBoolean("binding_permission", this.permissionPending);
        bundle.putBoolean("binding_wifi_permission_requested", this.wifiPermissionRequested);
        bundle.putBoolean("binding_bluetooth", this.bluetoothRequested);
        bundle.putBoolean("binding_qr_in_flight", this.qrInFlight);
        bundle.putString("binding_qr_address", this.qrAddress);
        BindingTarget bindingTarget = this.bindingTarget;
        // The target is saved only when one is chosen. onCreate treats a missing binding_target as
        // no target.
        if (bindingTarget != null) {
            bundle.putString("binding_target", bindingTarget.address);
            bundle.putString("binding_name", bindingTarget.name);
            bundle.putBoolean("binding_bonded", bindingTarget.bonded);
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // started must be set before startObserving, because registerStateReceiver only registers
        // while it is true.
        this.started = true;
        startObserving();
        refreshUi();
    }

    @Override
    public final void onStop() {
        this.started = false;
        // The counter goes up before any work is cancelled.
        this.stopCounter.incrementAndGet();
        Job refreshTask = this.refreshJob;
        if (refreshTask != null) {
            refreshTask.cancel(null);
        }
        this.refreshJob = null;
        ObservableState uiHolder = this.uiState;
        uiHolder.setValue(DeviceUiState.copy((DeviceUiState) uiHolder.getValue(), null, 0, false, 1023));
        // A scan running on the open list becomes a resumeScan request, so the next maybeScan
        // after restart resumes it.
        if (this.bindingOpen && this.bindingTarget == null) {
            BleBadgeScanner bleBadgeScanner = this.scanner;
            if (bleBadgeScanner != null && bleBadgeScanner.isScanning()) {
                this.resumeScan = true;
            }
        }
        BleBadgeScanner bleBadgeScanner2 = this.scanner;
        if (bleBadgeScanner2 != null) {
            bleBadgeScanner2.setScanning(false);
        }
        AppRepository appRepository = this.viewModel;
        if (appRepository != null) {
            appRepository.removeListener(this.presenceListener);
        }
        this.observing = false;
        Job statusTask = this.statusJob;
        if (statusTask != null) {
            statusTask.cancel(null);
        }
        this.statusJob = null;
        Job scanTask = this.scanJob;
        if (scanTask != null) {
            scanTask.cancel(null);
        }
        this.scanJob = null;
        Job rssiTask = this.rssiJob;
        if (rssiTask != null) {
            rssiTask.cancel(null);
        }
        this.rssiJob = null;
        Job bondTask = this.bondJob;
        if (bondTask != null) {
            bondTask.cancel(null);
        }
        this.bondJob = null;
        // Unregisters only when registered, and clears the flag so the next start registers again.
        if (this.receiverRegistered) {
            unregisterReceiver(this.bluetoothReceiver);
            this.receiverRegistered = false;
        }
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        // Only a finishing activity cancels its pending pairing. A recreated one keeps it through
        // the saved operation id.
        if (isFinishing()) {
            this.finishing = true;
            cancelPendingOp();
        }
        BleBadgeScanner bleBadgeScanner = this.scanner;
        if (bleBadgeScanner != null) {
            bleBadgeScanner.close();
        }
        this.scanner = null;
        Dialog dialog = this.confirmDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Dialog dialog2 = this.infoDialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        // Cancelling the scope stops any job still running in it, including refreshJob.
        CoroutineScopes.cancel(this.scope, null);
        super.onDestroy();
    }

    /**
     * Appends a padded text view to bodyLayout and returns it. It throws when called before
     * onCreate has set the layout.
     */
    public final TextView addText(float textSize, int textRes) {
        TextView textView = new TextView(this);
        textView.setText(textRes);
        textView.setTextSize(textSize);
        textView.setPadding(0, dp(8), 0, dp(8));
        LinearLayout linearLayout = this.bodyLayout;
        if (linearLayout != null) {
            linearLayout.addView(textView);
            return textView;
        }
        LangUtils.throwUninitialized("body");
        throw null;
    }

    /**
     * Appends a button that runs the action through ClickListener when clicked.
     */
    public final Button addButton(int labelRes, Action action) {
        Button button = new Button(this);
        button.setText(labelRes);
        button.setOnClickListener(new ClickListener(action, (byte) 1));
        LinearLayout linearLayout = this.bodyLayout;
        if (linearLayout != null) {
            linearLayout.addView(button);
            return button;
        }
        LangUtils.throwUninitialized("body");
        throw null;
    }

    public final int dp(int value) {
        // Scales by screen density and truncates toward zero. For example, at density 2.5, dp(16)
        // gives 40 and dp(5) gives 12.
        return (int) (getResources().getDisplayMetrics().density * value);
    }

    public final void toast(int messageRes) {
        Toast.makeText(this, messageRes, 1).show();
    }

    /**
     * Adds nothing when not visible, so a hidden row leaves no gap in the list.
     */
    public static final void addRow(InternalListCreator rows, PairingStep kind, int labelRes,
                                    boolean enabled, boolean visible) {
        if (visible) {
            rows.add(new DeviceActionState(kind, labelRes, enabled));
        }
    }

    // Bits 8 and 16 of the mask force the enabled and visible flags to true.
    public static void addRowDefault(InternalListCreator rows, PairingStep kind, int labelRes,
                                     boolean enabledArg, boolean visibleArg, int defaults
    ) {
        boolean enabled = (defaults & 8) != 0 ? true : enabledArg;
        boolean visible = (defaults & 16) != 0 ? true : visibleArg;
        addRow(rows, kind, labelRes, enabled, visible);
    }
}
