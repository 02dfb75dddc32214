/*
 * Hosts the camera bridge screen. onCreate builds a full-screen connecting view and resolves an
 * optional notification-launched camera entry from the app's lifecycle tracker. It then creates a
 * fresh session token, picks a device and checks runtime permissions before startSession launches
 * the connect coroutine. Permission results and the Wi-Fi prompt check in onResume both lead back
 * into startSession, which gets past its guards only once. finish and onDestroy both invalidate
 * the token, close the controls, release the controller's pending session when it is this
 * screen's, and cancel the shared coroutine scope.
 */
package com.oblarel.badge.ui.camera;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.oblarel.badge.BadgeApp;
import com.idixee.badge.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.ListIterator;

import unnamed.ComposableContent;
import unnamed.CollectionUtils;
import unnamed.ViewFactories;
import unnamed.DispatchingFunction;
import unnamed.EntryRequest;
import unnamed.DefaultDispatchers;
import unnamed.UiActionDispatcher;
import unnamed.Boxing;
import unnamed.CameraEntry;
import unnamed.np4;
import unnamed.ExpiryTask;
import unnamed.CameraEntryNotifier;
import unnamed.ConnectSessionTask;
import unnamed.CameraLaunchState;
import unnamed.BridgeBindingListener;
import unnamed.ResultLauncher;
import unnamed.TaskDispatcher;
import unnamed.CameraController2;
import unnamed.LocaleHelper;
import unnamed.ImmutableList;
import unnamed.ErrorReporter2;
import unnamed.Brand;
import unnamed.SnapshotStates;
import unnamed.CameraStreamController;
import unnamed.StateReceiver;
import unnamed.CoroutineScopeHolder2;
import unnamed.AppRepository;
import unnamed.CoroutineScopes2;
import unnamed.AppDispatchers;
import unnamed.BaseActivity;
import unnamed.RuntimeChecks;
import unnamed.WifiPromptContent;
import unnamed.FinishCallback;
import unnamed.SyncOptions;

public class CameraBridgeActivity extends BaseActivity implements SyncOptions {
    /**
     * When non-null, finish hands completion to it. Teardown releases the controller's session
     * only if the controller's pendingSession is still this object.
     */
    public CameraStreamController cameraScreen;
    public FrameLayout content;
    public CameraConnectingView connecting;
    /**
     * Set once a terminal status is shown: expired entry, unsupported system or denied
     * permissions. After that, startSession refuses to start.
     */
    public boolean errorShown;
    /**
     * Set in onUserLeaveHint and cleared in onResume. onStop finishes the activity when this or
     * finishOnStop is true.
     */
    public boolean finishOnLeave;
    public boolean finishOnStop;
    /**
     * Makes finish run its teardown once. It also makes onSessionReady ignore updates after
     * teardown has begun.
     */
    public boolean finishing;

    /**
     * When true, leaving through the user-leave hint never sets finishOnLeave.
     */
    public boolean suppressAutoFinish;

    /**
     * Runs the connect task; both finish and onDestroy cancel it, which stops any connection still
     * in progress.
     */
    public final CoroutineScopeHolder2 scope = CoroutineScopes2.create(RuntimeChecks.plus(DefaultDispatchers.getDefault(), AppDispatchers.INSTANCE.context));
    /**
     * TRUE between onResume and the next onPause or onStop, FALSE otherwise.
     */
    public final np4 resumedState = new np4(Boolean.FALSE);

    /**
     * Chosen in onCreate: the claimed entry's device address if there is one, else the
     * repository's current device, else the first known device id. It may end up null when the
     * repository knows no devices.
     */
    public String deviceId;
    /**
     * Entry claimed from the lifecycle tracker for a badge-camera-entry launch, null for other
     * launches. It is dismissed as IDLE on finish and on a destroy that is not a configuration
     * change.
     */
    public CameraEntry pendingEntry;
    /**
     * Connection id from the claimed entry, or the repository's current connection id while a
     * current device is set; null otherwise.
     */
    public Long pendingTime;

    /**
     * Clock reading taken in onCreate right after the session token is created.
     */
    public Long startTime;
    public boolean sessionStarted;

    /**
     * Generation-stamped request made in onCreate. startSession needs it, and finish, onDestroy
     * and permission denial invalidate it with the controller.
     */
    public EntryRequest sessionToken;
    public ComposeView wifiPromptView;

    public final StateReceiver screenOffReceiver;
    public CameraControlsView controlsView;

    public final ResultLauncher permissionLauncher = registerForResult(new TaskDispatcher(this, (byte) 5), new Boxing((byte) 3));

    public final BridgeBindingListener stateListener;

    public CameraBridgeActivity() {
        // stateListener is added to the repository in onCreate and removed in onDestroy.
        // screenOffReceiver is registered in onCreate and unregistered in onDestroy.
        this.stateListener = new BridgeBindingListener(this, (byte) 0);
        this.screenOffReceiver = new StateReceiver(this, (byte) 3);
    }

    /**
     * Gives other code a way to reach the inherited finish directly, skipping this class's finish
     * override and all of its teardown.
     */
    public static final void callSuperFinish(CameraBridgeActivity activity) {
        activity.superFinish();
    }

    /**
     * Starts the connection at most once, and only when a token exists, no error is shown and the
     * activity is not finishing. On the idixee device model with Wi-Fi off, it adds a Wi-Fi prompt
     * instead, at most one. It then returns without marking the session started, so
     * removeWifiPrompt can call it again once Wi-Fi is on.
     */
    public final void startSession() {
        if (this.sessionStarted || this.isFinishing() || this.errorShown) {
            return;
        }
        EntryRequest token = this.sessionToken;
        if (token == null) {
            return;
        }
        if (RuntimeChecks.equals(this.getBadgeApp().deviceModel, "idixee")) {
            WifiManager wifiManager = this.getApplicationContext().getSystemService(WifiManager.class);
            if (wifiManager == null || !wifiManager.isWifiEnabled()) {
                if (this.wifiPromptView == null) {
                    ComposeView promptView = new ComposeView(this);
                    WifiPromptContent promptContent = new WifiPromptContent(this, promptView, (byte) 0);
                    promptView.setContent(new ComposableContent(492870683, true, promptContent));
                    this.wifiPromptView = promptView;
                    ViewGroup content = this.content;
                    if (content == null) {
                        RuntimeChecks.throwUninitialized("content");
                        throw null;
                    }
                    // The prompt stays in the content frame until removeWifiPrompt sees Wi-Fi
                    // enabled and removes it.
                    content.addView(promptView, new FrameLayout.LayoutParams(0, 0));
                    return;
                }
                return;
            }
        }
        // Marked before the launch so a later call from onResume or a permission result cannot
        // launch a second connect task.
        this.sessionStarted = true;
        CameraConnectingView connecting = this.connecting;
        if (connecting == null) {
            RuntimeChecks.throwUninitialized("connecting");
            throw null;
        }
        // Reveals the tip block that the connecting view's constructor hid (0 is VISIBLE) while
        // waiting for the device.
        connecting.detailLayout.setVisibility(0);
        connecting.showStatus(R.string.camera_waiting_for_device);
        ConnectSessionTask connectTask = new ConnectSessionTask(this, token, null, (byte) 1);
        // The task runs in this activity's scope, so finish or onDestroy cancel it together with
        // the scope.
        CoroutineScopes2.launch(this.scope, null, null, connectTask, 3);
    }

    /**
     * The session's stream: while the badge can't be reached the connecting view says so over
     * the camera controls; once frames reach it again the controls show.
     */
    @Override
    public final void onSessionReady(boolean ready) {
        CameraConnectingView connecting = this.connecting;
        // Ignored before onCreate has built the connecting view and after finish has started.
        if (connecting == null || this.finishing) {
            return;
        }
        if (ready) {
            // A ready stream hides the overlay only once controls exist; before that the
            // connecting view stays in place.
            if (this.controlsView != null) {
                connecting.setVisibility(View.GONE);
            }
            return;
        }
        connecting.setVisibility(View.VISIBLE);
        connecting.bringToFront();
        connecting.showStatus(R.string.camera_badge_unreachable);
    }

    /**
     * Casts the application without a type check, so an application that is not a BadgeApp makes
     * this throw ClassCastException.
     */
    public final BadgeApp getBadgeApp() {
        Application application = this.getApplication();
        application.getClass();
        return (BadgeApp) application;
    }

    /**
     * Called from onResume. If a prompt is showing and Wi-Fi is now enabled, it removes the
     * prompt, clears the field and retries startSession. Otherwise nothing changes and the prompt
     * stays.
     */
    public final void removeWifiPrompt() {
        ComposeView promptView = this.wifiPromptView;
        if (promptView != null) {
            WifiManager wifiManager = this.getApplicationContext().getSystemService(WifiManager.class);
            if (wifiManager != null && wifiManager.isWifiEnabled()) {
                ViewGroup content = this.content;
                if (content == null) {
                    RuntimeChecks.throwUninitialized("content");
                    throw null;
                }
                content.removeView(promptView);
                this.wifiPromptView = null;
                this.startSession();
                return;
            }
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        base.getClass();
        super.attachBaseContext(LocaleHelper.wrap(base));
    }

    @Override
    public final void finish() {
        // A second call returns at once, so the teardown below runs only for the first call.
        if (this.finishing) {
            return;
        }
        this.finishing = true;
        // Order of teardown: invalidate this token, dismiss any claimed entry as IDLE, close the
        // controls, cancel the scope, then either finish directly or hand off to the camera
        // screen.
        EntryRequest token = this.sessionToken;
        if (token != null) {
            this.getBadgeApp().getCameraController().invalidateEntry(token);
        }
        CameraEntryNotifier lifecycleTracker = this.getBadgeApp().lifecycleTracker;
        if (lifecycleTracker != null) {
            CameraEntry pendingEntry = this.pendingEntry;
            if (pendingEntry != null) {
                lifecycleTracker.dismiss(pendingEntry, CameraLaunchState.IDLE);
            }
        }
        CameraControlsView controlsView = this.controlsView;
        if (controlsView != null) {
            controlsView.close();
        }
        CoroutineScopes2.cancel(this.scope, null);
        CameraStreamController cameraScreen = this.cameraScreen;
        if (cameraScreen == null) {
            // Without a camera screen the inherited finish runs right away.
            super.finish();
            return;
        }
        CameraController2 cameraController = this.getBadgeApp().getCameraController();

        // The controller's current entry is invalidated and its session released only while its
        // pendingSession is this screen. A session that belongs to another screen is left
        // untouched.
        if (cameraController.pendingSession == cameraScreen) {
            EntryRequest currentEntry = cameraController.currentEntry;

            if (currentEntry != null) {
                cameraController.invalidateEntry(currentEntry);
            }
            cameraController.releaseSession(true);
        }
        // super.finish is not called on this path; the camera screen receives a FinishCallback
        // holding this activity.
        cameraScreen.onEvent(new FinishCallback(this, (byte) 0));
    }

    /**
     * Builds the UI, then stops early with a status message in three cases: no repository exists,
     * a notification entry cannot be claimed, or the SDK is below 29. Otherwise it creates the
     * session token and picks the device and connection id. It then subscribes to repository state
     * and either starts the session or asks for the missing permissions.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RuntimeChecks.requireLifecycle(this);
        // The screen-off receiver is registered before any early return, so onDestroy can always
        // unregister it. From API 33 the flag 4, the platform's RECEIVER_NOT_EXPORTED, is passed.
        IntentFilter filter = new IntentFilter("android.intent.action.SCREEN_OFF");
        int i2 = Build.VERSION.SDK_INT;
        if (i2 >= 33) {
            this.registerReceiver(this.screenOffReceiver, filter, 4);
        } else {
            this.registerReceiver(this.screenOffReceiver, filter);
        }
        // Flag 128 is FLAG_KEEP_SCREEN_ON, which keeps the display awake while this screen is in
        // front.
        this.getWindow().addFlags(128);
        Window window = this.getWindow();
        ViewFactories.configureWindow(window);
        this.content = new FrameLayout(this);
        boolean isTecno = this.getBadgeApp().getDeviceType() == Brand.TECNO;
        // A reference to this activity's finish(); the connecting view uses it for its back and
        // cancel actions.
        UiActionDispatcher uiActionDispatcher = new UiActionDispatcher(0, this, CameraBridgeActivity.class, "finish", "finish()V", 0, (byte) 1);
        CameraConnectingView cameraConnectingView = this.connecting = new CameraConnectingView(this, isTecno, uiActionDispatcher);
        ViewGroup viewGroup = this.content;
        if (viewGroup == null) {
            RuntimeChecks.throwUninitialized("content");
            throw null;
        }
        // The connecting view fills the frame (-1 is MATCH_PARENT) and is the first child, so
        // views added later draw over it.
        viewGroup.addView(cameraConnectingView, new FrameLayout.LayoutParams(-1, -1));
        FrameLayout content = this.content;
        if (content == null) {
            RuntimeChecks.throwUninitialized("content");
            throw null;
        }
        setContentView(content);
        View contentView = this.content;
        if (contentView == null) {
            RuntimeChecks.throwUninitialized("content");
            throw null;
        }
        contentView.requestApplyInsets();
        AppRepository repository = this.getBadgeApp().getRepository();
        // Without a repository only the privacy-required message is shown; no token, listener or
        // permission request is set up.
        if (repository == null) {
            CameraConnectingView cameraConnectingView2 = this.connecting;
            if (cameraConnectingView2 == null) {
                RuntimeChecks.throwUninitialized("connecting");
                throw null;
            }
            cameraConnectingView2.showStatus(R.string.camera_privacy_required);
            return;
        }
        // A badge-camera-entry launch either claims its entry and breaks out, or stops here with
        // the expired message. Any other launch, or one made while there is no tracker, falls
        // through to dismiss the tracker's leftover entry.
        resolveEntry: {
            if (this.getBadgeApp().lifecycleTracker != null) {
                Intent launchIntent = this.getIntent();
                Uri p2 = launchIntent.getData();
                if (RuntimeChecks.equals(p2 != null ? p2.getScheme() : null, "badge-camera-entry")) {
                    CameraEntryNotifier lifecycleTracker = this.getBadgeApp().lifecycleTracker;
                    CameraEntry claimed = null;
                    if (lifecycleTracker != null) {
                        Intent entryIntent = this.getIntent();
                        claimed = lifecycleTracker.pendingEntry;
                        if (claimed != null) {
                            // The pending entry is kept only when its uri equals the launch data
                            // and the tracker still reports it valid.
                            if (!claimed.uri.equals(entryIntent.getData()) || !lifecycleTracker.isValid(claimed)) {
                                claimed = null;
                            }
                            if (claimed != null) {
                                Activity owner = (Activity) lifecycleTracker.entryActivity.get();
                                // Claimed only when no other live activity owns the entry. A
                                // different owner that is not destroyed makes this launch count as
                                // expired.
                                if (owner == null || owner == this || owner.isDestroyed()) {
                                    // Taking ownership cancels the expiry callback, the entry
                                    // notification and its PendingIntent, then moves the tracker
                                    // state to STARTING. Failures while cancelling the
                                    // notification are swallowed.
                                    lifecycleTracker.entryActivity = new WeakReference<>(this);
                                    ExpiryTask expiryTask = lifecycleTracker.expiryTimeout;
                                    if (expiryTask != null) {
                                        lifecycleTracker.handler.removeCallbacks(expiryTask);
                                    }
                                    lifecycleTracker.expiryTimeout = null;
                                    try {
                                        lifecycleTracker.context.getSystemService(NotificationManager.class).cancel(210);
                                    } catch (Throwable e) {
                                        // Cancelling the entry notification is best effort.
                                    }
                                    PendingIntent pendingIntent = lifecycleTracker.notificationIntent;
                                    if (pendingIntent != null) {
                                        pendingIntent.cancel();
                                    }
                                    lifecycleTracker.notificationIntent = null;
                                    lifecycleTracker.state.update(null, CameraLaunchState.STARTING);
                                } else {
                                    claimed = null;
                                }
                            }
                        }
                    }
                    this.pendingEntry = claimed;
                    if (claimed == null) {
                        this.errorShown = true;
                        CameraConnectingView cameraConnectingView3 = this.connecting;
                        if (cameraConnectingView3 == null) {
                            RuntimeChecks.throwUninitialized("connecting");
                            throw null;
                        }
                        cameraConnectingView3.showStatus(R.string.entry_expired);
                        return;
                    }
                    break resolveEntry;
                }
            }
            // Other launches clear any entry still pending in the tracker, dismissing it as IDLE.
            CameraEntryNotifier lifecycleTracker2 = this.getBadgeApp().lifecycleTracker;
            if (lifecycleTracker2 != null) {
                CameraEntry staleEntry = lifecycleTracker2.pendingEntry;
                if (staleEntry != null) {
                    lifecycleTracker2.dismiss(staleEntry, CameraLaunchState.IDLE);
                }
            }
        }
        // Below API 29 the bridge is refused. The status says unsupported, a claimed entry is
        // dismissed with that reason and the app's launch state is set to match.
        if (!(i2 >= 29)) {
            this.errorShown = true;
            CameraConnectingView cameraConnectingView4 = this.connecting;
            if (cameraConnectingView4 == null) {
                RuntimeChecks.throwUninitialized("connecting");
                throw null;
            }
            cameraConnectingView4.showStatus(R.string.entry_unsupported_system);
            CameraEntryNotifier lifecycleTracker3 = this.getBadgeApp().lifecycleTracker;
            if (lifecycleTracker3 != null) {
                CameraEntry pendingEntry = this.pendingEntry;
                if (pendingEntry != null) {
                    CameraLaunchState unsupportedSystem = CameraLaunchState.UNSUPPORTED_SYSTEM;

                    lifecycleTracker3.dismiss(pendingEntry, unsupportedSystem);
                }
            }
            this.getBadgeApp().updateLaunchState(CameraLaunchState.UNSUPPORTED_SYSTEM);
            return;
        }
        CameraController2 cameraController = this.getBadgeApp().getCameraController();
        // A token is made only on the main thread and while the controller is open; otherwise fail
        // is called and no token is created.
        if (!RuntimeChecks.equals(Looper.myLooper(), Looper.getMainLooper()) || cameraController.closed) {
            ErrorReporter2.fail("Check failed.");
        } else {
            // Each activity takes the next generation number; for example, a controller at
            // generation 4 gives this token generation 5. It is stamped with the controller
            // clock's current time.
            cameraController.entryGeneration += 1L;
            long entryGeneration2 = cameraController.entryGeneration;
            long millis = cameraController.repository.getClock().now();
            EntryRequest entryRequest = new EntryRequest(0);
            entryRequest.generation = entryGeneration2;
            entryRequest.createdAt = millis;
            this.sessionToken = entryRequest;
            CameraEntry pendingEntry2 = this.pendingEntry;
            String selectedDevice;
            if (pendingEntry2 != null) {
                selectedDevice = pendingEntry2.request.deviceAddress;
            } else {
                selectedDevice = repository.currentDeviceId();
                if (selectedDevice == null) {
                    selectedDevice = (String) CollectionUtils.firstOrNull((Iterable) repository.getDeviceIds().getValue());
                }
            }
            this.deviceId = selectedDevice;
            this.startTime = repository.getClock().now();
            CameraEntry pendingEntry3 = this.pendingEntry;
            Long lastTime;
            if (pendingEntry3 != null) {
                lastTime = pendingEntry3.request.connectionId;
            } else {
                lastTime = repository.getState().connectionId;
                // The repository's connection id is dropped when no current device is set, even if
                // one is stored.
                if (repository.currentDeviceId() == null) {
                    lastTime = null;
                }
            }
            this.pendingTime = lastTime;
            // Removed again in onDestroy.
            repository.addListener(this.stateListener);
            Context applicationContext2 = this.getBadgeApp();
            ImmutableList obj12 = CollectionUtils.newListBuilder();

            // The list depends on the API level. BLUETOOTH_CONNECT is added from 31,
            // NEARBY_WIFI_DEVICES from 33 or both location permissions below that, and CAMERA and
            // RECORD_AUDIO always. For example, API 32 gives BLUETOOTH_CONNECT, coarse location,
            // fine location, CAMERA, RECORD_AUDIO.
            int i = Build.VERSION.SDK_INT;
            if (i >= 31) {
                obj12.add("android.permission.BLUETOOTH_CONNECT");
            }
            if (i >= 33) {
                obj12.addAll(CollectionUtils.listOf("android.permission.NEARBY_WIFI_DEVICES"));
            } else {
                obj12.addAll(CollectionUtils.asList(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}));
            }
            obj12.addAll(CollectionUtils.asList(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}));
            ImmutableList list = CollectionUtils.build(obj12);
            ArrayList arrayList = new ArrayList();
            ListIterator iterator = list.listIterator(0);

            while (iterator.hasNext()) {
                Object selfPermission = iterator.next();
                // 0 is PERMISSION_GRANTED, so only permissions not yet granted are collected.
                if (applicationContext2.checkSelfPermission((String) selfPermission) != 0) {
                    arrayList.add(selfPermission);
                }
            }
            // With everything already granted, the session starts directly from onCreate.
            if (arrayList.isEmpty()) {
                this.startSession();
                return;
            } else {
                this.getBadgeApp().updateLaunchState(CameraLaunchState.PERMISSIONS_REQUIRED);
                // On TECNO devices this builds an in-app page with Cancel and Agree buttons
                // instead of calling requestPermissions here. Agree passes the missing list to a
                // DispatchingFunction.
                if (this.getBadgeApp().getDeviceType() == Brand.TECNO) {
                    CameraConnectingView cameraConnectingView5 = this.connecting;
                    if (cameraConnectingView5 == null) {
                        RuntimeChecks.throwUninitialized("connecting");
                        throw null;
                    }
                    DispatchingFunction onAgree = new DispatchingFunction(this, arrayList, (byte) 11);
                    // The page is built only once; if it already exists nothing more is added.
                    if (cameraConnectingView5.permissionLayout != null) {
                        return;
                    }
                    // The status text and tip block are hidden (8 is GONE) while the page shows;
                    // showStatus makes the status visible again.
                    cameraConnectingView5.statusText.setVisibility(8);
                    cameraConnectingView5.detailLayout.setVisibility(8);
                    FrameLayout permissionLayout = new FrameLayout(cameraConnectingView5.getContext());
                    LinearLayout messageLayout = new LinearLayout(cameraConnectingView5.getContext());
                    messageLayout.setOrientation(1);
                    messageLayout.setGravity(17);
                    messageLayout.setPadding(cameraConnectingView5.dp(32), 0, cameraConnectingView5.dp(32), 0);
                    ImageView helpIcon = new ImageView(messageLayout.getContext());
                    helpIcon.setImageResource(R.drawable.camera_ic_permission_help);
                    helpIcon.setColorFilter(-29696);
                    // Value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip the icon.
                    helpIcon.setImportantForAccessibility(2);
                    int iconWidth = cameraConnectingView5.dp(120);
                    int iconHeight = cameraConnectingView5.dp(120);
                    messageLayout.addView(helpIcon, new LinearLayout.LayoutParams(iconWidth, iconHeight));
                    TextView titleView = cameraConnectingView5.createText(20.0F, R.string.tecno_camera_permission_title, -1);
                    titleView.setTypeface(titleView.getTypeface(), 1);
                    LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
                    titleParams.topMargin = cameraConnectingView5.dp(32);
                    messageLayout.addView(titleView, titleParams);
                    TextView descriptionView = cameraConnectingView5.createText(14.0F, R.string.tecno_camera_permission_desc, -1711276033);
                    descriptionView.setLineSpacing(cameraConnectingView5.dp(4), 1.0F);
                    LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(-1, -2);
                    descriptionParams.topMargin = cameraConnectingView5.dp(16);
                    messageLayout.addView(descriptionView, descriptionParams);
                    LinearLayout buttonRow = new LinearLayout(cameraConnectingView5.getContext());
                    buttonRow.setPadding(cameraConnectingView5.dp(24), 0, cameraConnectingView5.dp(24), 0);
                    // Cancel reuses the connecting view's finish callback, which is this
                    // activity's finish reference.
                    Button cancelButton = cameraConnectingView5.createButton(R.string.device_cancel, -13665025, -13882324, cameraConnectingView5.finishCallback);
                    int cancelHeight = cameraConnectingView5.dp(56);
                    ViewGroup.MarginLayoutParams cancelParams = new LinearLayout.LayoutParams(0, cancelHeight, 1.0F);
                    cancelParams.setMarginEnd(cameraConnectingView5.dp(12));
                    buttonRow.addView(cancelButton, cancelParams);
                    Button agreeButton = cameraConnectingView5.createButton(R.string.tecno_camera_agree, -1, -13665025, onAgree);
                    int agreeHeight = cameraConnectingView5.dp(56);
                    ViewGroup.MarginLayoutParams agreeParams = new LinearLayout.LayoutParams(0, agreeHeight, 1.0F);
                    agreeParams.setMarginStart(cameraConnectingView5.dp(12));
                    buttonRow.addView(agreeButton, agreeParams);
                    permissionLayout.addView(messageLayout, new FrameLayout.LayoutParams(-1, -2, 17));
                    FrameLayout.LayoutParams buttonRowParams = new FrameLayout.LayoutParams(-1, -2, 80);
                    buttonRowParams.bottomMargin = cameraConnectingView5.dp(32);
                    permissionLayout.addView(buttonRow, buttonRowParams);
                    cameraConnectingView5.permissionLayout = permissionLayout;
                    // Inserted just below the last child, so the back button, added last in the
                    // view's constructor, stays on top of the page.
                    cameraConnectingView5.addView(permissionLayout, cameraConnectingView5.getChildCount() - 1, new FrameLayout.LayoutParams(-1, -1));
                    return;
                } else {
                    String[] doStart2 = (String[]) arrayList.toArray(new String[0]);
                    // Request code 200 is the only code onRequestPermissionsResult acts on.
                    this.requestPermissions(doStart2, 200);
                    return;
                }
            }
        }
    }

    /**
     * Repeats most of finish's cleanup without checking finishing. This way the token is
     * invalidated, the controls closed and the session released even when the activity is
     * destroyed without finish, such as on a configuration change.
     */
    @Override
    public final void onDestroy() {
        EntryRequest token = this.sessionToken;
        if (token != null) {
            this.getBadgeApp().getCameraController().invalidateEntry(token);
        }
        this.sessionToken = null;
        CameraControlsView controlsView = this.controlsView;
        if (controlsView != null) {
            controlsView.close();
        }
        this.controlsView = null;
        CameraStreamController cameraScreen = this.cameraScreen;
        if (cameraScreen != null) {
            CameraController2 cameraController = this.getBadgeApp().getCameraController();

            if (cameraController.pendingSession == cameraScreen) {
                EntryRequest currentEntry = cameraController.currentEntry;


                if (currentEntry != null) {
                    cameraController.invalidateEntry(currentEntry);
                }
                cameraController.releaseSession(true);
            }
        }
        this.cameraScreen = null;
        AppRepository repository = this.getBadgeApp().getRepository();
        if (repository != null) {
            repository.removeListener(this.stateListener);
        }
        // A configuration change leaves the claimed entry pending in the tracker; only a real
        // destroy dismisses it as IDLE.
        if (!this.isChangingConfigurations()) {
            CameraEntryNotifier lifecycleTracker = this.getBadgeApp().lifecycleTracker;
            if (lifecycleTracker != null) {
                CameraEntry pendingEntry = this.pendingEntry;
                if (pendingEntry != null) {
                    lifecycleTracker.dismiss(pendingEntry, CameraLaunchState.IDLE);
                }
            }
        }
        CoroutineScopes2.cancel(this.scope, null);
        // Matches the registration made at the start of every onCreate.
        this.unregisterReceiver(this.screenOffReceiver);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        np4 resumedState = this.resumedState;

        Boolean p2 = Boolean.FALSE;
        resumedState.update(null, p2);
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 200) {
            return;
        }
        // An empty result array, which the platform delivers when the request is interrupted, is
        // treated like a denial.
        if (grantResults.length == 0) {
            this.errorShown = true;
            EntryRequest token = this.sessionToken;

            if (token != null) {
                this.getBadgeApp().getCameraController().invalidateEntry(token);
            }
            CameraConnectingView cameraConnectingView = this.connecting;
            if (cameraConnectingView == null) {
                RuntimeChecks.throwUninitialized("connecting");
                throw null;
            }
            cameraConnectingView.showStatus(R.string.camera_permissions_required);
            CameraEntryNotifier lifecycleTracker = this.getBadgeApp().lifecycleTracker;
            if (lifecycleTracker != null) {
                CameraEntry cancel = this.pendingEntry;
                if (cancel != null) {
                    CameraLaunchState permissionsRequired = CameraLaunchState.PERMISSIONS_REQUIRED;
                    lifecycleTracker.dismiss(cancel, permissionsRequired);
                    return;
                }
            }
            return;
        }

        // Any single denial fails the whole request. The token is invalidated, the permissions
        // message shown and a claimed entry dismissed with PERMISSIONS_REQUIRED; the session
        // starts only when every result is granted.
        for (int p1 : grantResults) {
            if (p1 != 0) {
                this.errorShown = true;
                EntryRequest cancel2 = this.sessionToken;
                if (cancel2 != null) {
                    this.getBadgeApp().getCameraController().invalidateEntry(cancel2);
                }
                CameraConnectingView cameraConnectingView2 = this.connecting;
                if (cameraConnectingView2 == null) {
                    RuntimeChecks.throwUninitialized("connecting");
                    throw null;
                }
                cameraConnectingView2.showStatus(R.string.camera_permissions_required);
                CameraEntryNotifier lifecycleTracker2 = this.getBadgeApp().lifecycleTracker;
                if (lifecycleTracker2 != null) {
                    CameraEntry pendingEntry = this.pendingEntry;
                    if (pendingEntry != null) {
                        CameraLaunchState permissionsRequired = CameraLaunchState.PERMISSIONS_REQUIRED;
                        lifecycleTracker2.dismiss(pendingEntry, permissionsRequired);
                        return;
                    }
                }
                return;
            }
        }
        this.startSession();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Coming back to the foreground clears an auto-finish armed by onUserLeaveHint.
        this.finishOnLeave = false;
        np4 resumedState = this.resumedState;
        Boolean p2 = Boolean.TRUE;

        resumedState.update(null, p2);
        // Checks Wi-Fi again so the session can start after the user turned it on outside this
        // screen.
        this.removeWifiPrompt();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        np4 resumedState = this.resumedState;

        Boolean p2 = Boolean.FALSE;
        resumedState.update(null, p2);
        super.onStop();
        // isFinishing guards against calling finish on an activity that is already finishing.
        if (this.finishOnStop || this.finishOnLeave) {
            if (!this.isFinishing()) {
                this.finish();
            }
        }
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        // finishOnLeave becomes true only when auto-finish is not suppressed and the camera screen
        // is missing or not started. For example, suppressAutoFinish false with a null
        // cameraScreen gives true, and onStop then finishes.
        boolean cameraController = false;
        if (!this.suppressAutoFinish) {
            CameraStreamController cameraScreen = this.cameraScreen;
            if (cameraScreen != null && cameraScreen.started) {
                cameraController = true;
            }
        } else {
            cameraController = true;
        }
        this.finishOnLeave = !cameraController;
    }

    /**
     * Skips this class's finish override; other code reaches it through callSuperFinish.
     */
    private void superFinish() {
        super.finish();
    }
}
