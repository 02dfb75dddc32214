/*
 * Drives the media screen that picks or receives images, video or text and sends them through the
 * app's upload session, while keeping a device connection prompt up to date. The constructor
 * builds a lazy ImageLoadState holder, two observable states and three result launchers. onCreate
 * fills that state from intent extras only on its first pass, adds the media id to the upload
 * session, may end a grace wait, imports shared URIs, restores a picker hold, sets up
 * edge-to-edge, builds an ImageLoader and sets the Compose content. The lifecycle methods add and
 * remove a connection listener, recheck the prompt, and release the media id or the loader.
 * markPickerPending, clearPickerPending and canLaunchPicker share holdUntil and holdReason with
 * BadgeApp, which marks a 40-second window for a picker, permission or settings screen to return.
 */
package com.oblarel.badge.ui.media;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.EdgeToEdge$enableEdgeToEdge$1$2;

import com.oblarel.badge.BadgeApp;
import com.oblarel.badge.MainActivity;
import com.idixee.badge.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.Action;
import unnamed.AnimationRunner;
import unnamed.AppRepository;
import unnamed.ArrayUtils;
import unnamed.BadgeFileExporter;
import unnamed.BadgeKind;
import unnamed.BadgeState;
import unnamed.BadgeStatus;
import unnamed.BaseActivity;
import unnamed.BaseEdgeToEdgeStyle;
import unnamed.Boxing;
import unnamed.CollectionUtils;
import unnamed.ColorProvider;
import unnamed.DarkModeDetector;
import unnamed.MediaLimits;
import unnamed.ComponentsBuilder;
import unnamed.ComposableLambda;
import unnamed.ComposeContent;
import unnamed.ComposeLambda2;
import unnamed.ConnectionState;
import unnamed.CoroutineScopes2;
import unnamed.DeferredAction2;
import unnamed.DeviceKind;
import unnamed.DevicePrompt;
import unnamed.EdgeSetup;
import unnamed.EdgeStyle;
import unnamed.EdgeStyleApi29;
import unnamed.EdgeStyleApi30;
import unnamed.EdgeToEdgeWindowHelper;
import unnamed.ErrorReporter2;
import kotlin.Result.Failure;
import unnamed.FloatMath;
import unnamed.ImageConfig;
import unnamed.ImageLoadState;
import unnamed.ImageLoader;
import unnamed.ImportCallback;
import unnamed.IntRange;
import unnamed.IntRangeIterator;
import kotlinx.coroutines.Job;
import unnamed.Lazy;
import unnamed.MediaActivityResultHandler;
import unnamed.MediaCallback;
import unnamed.MediaKind;
import unnamed.MediaRouteId;
import unnamed.MediaStopCoroutine;
import unnamed.MediaUploadSession;
import unnamed.ModifierChain;
import unnamed.MutableFlag;
import unnamed.NullValue;
import unnamed.ObjectUtils;
import unnamed.RepositoryListener;
import unnamed.ResultLauncher;
import unnamed.ResultUtils;
import unnamed.SessionController;
import unnamed.SuspendLambdaTask;
import kotlin.Unit;
import unnamed.UploadState;
import unnamed.UriBatchUploadJob;
import unnamed.LocaleHelper;

public final class MediaActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Lazy holder built from a MediaCallback; getMediaState casts its value to ImageLoadState.
     */
    public final Lazy stateHolder;
    /**
     * Holds the DevicePrompt currently set, or null; refreshConnectionState re-evaluates it only
     * while it is non-null.
     */
    public final MutableFlag connectionState;
    /**
     * Boolean state that starts as FALSE; onStop resets it to false through setBusy.
     */
    public final MutableFlag busyState;
    public final RepositoryListener bluetoothCallback;
    public final ResultLauncher pickerLauncher;
    public final ResultLauncher permissionLauncher;
    public final ResultLauncher settingsLauncher;
    /**
     * While true, onDestroy, onStop, onUserLeaveHint, importUris and the picker and permission
     * paths all skip their work.
     */
    public boolean finishing;
    /**
     * Set only once onCreate has finished its session setup; an early finish or a null grace
     * deadline returns before it, so the release in onDestroy and the job in onStop do not run.
     */
    public boolean created;
    /**
     * elapsedRealtime-based deadline in milliseconds, 40 000 after markPickerPending, or the
     * stored start time restored in onCreate.
     */
    public long pickerDeadline;
    /**
     * True from markPickerPending until clearPickerPending; it blocks a second picker or
     * permission request and stops onUserLeaveHint from starting the session.
     */
    public boolean pickerPending;
    public boolean resumed;
    /**
     * Set in onStart for the main model only; onStop removes the listener from it and clears it.
     */
    public AppRepository connectedDevice;
    public Action pendingCallback;
    /**
     * Job launched by onStop; onResume cancels it, and onStop cancels the old one before launching
     * a new one.
     */
    public Job pendingJob;
    /**
     * Built in onCreate; onStop closes its caches, and onDestroy shuts it down.
     */
    public ImageLoader mediaSession;

    public MediaActivity() {
        super();

        MediaCallback initializer = new MediaCallback(this, (byte) 5);
        this.stateHolder = new Lazy(initializer);

        this.connectionState = FloatMath.stateOf(null);
        this.bluetoothCallback = new RepositoryListener(this, (byte) 3);
        this.busyState = FloatMath.stateOf(Boolean.FALSE);

        Boxing contract = new Boxing((byte) 0);
        MediaActivityResultHandler callback = new MediaActivityResultHandler(this, (byte) 0);
        // The picker launcher receives arrays of MIME types, the permission launcher arrays of
        // permission names, and the settings launcher an Intent, each paired with its own
        // MediaActivityResultHandler.
        this.pickerLauncher = registerLauncher(callback, contract);

        Boxing contract2 = new Boxing((byte) 1);
        MediaActivityResultHandler callback2 = new MediaActivityResultHandler(this, (byte) 1);
        this.permissionLauncher = registerLauncher(callback2, contract2);

        Boxing contract3 = new Boxing((byte) 3);
        MediaActivityResultHandler callback3 = new MediaActivityResultHandler(this, (byte) 2);
        this.settingsLauncher = registerLauncher(callback3, contract3);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Null check: a null base throws here before the localized context is built.
        base.getClass();
        Context newBase = LocaleHelper.createLocalizedContext(base);
        super.attachBaseContext(newBase);
    }

    public final BadgeApp getBadgeApp() {
        Application application = this.getApplication();
        // Null check; the cast throws ClassCastException if the application is not a BadgeApp.
        application.getClass();
        return (BadgeApp) application;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ObjectUtils.initActivity(this);
        // Without a connection the activity finishes at once, before created is set.
        if (this.getBadgeApp().getConnectionIfConsented() == null) {
            this.finish();
            return;
        }

        // The state's hasError flag is set to true at the end of this block, so a second pass over
        // the same state object skips reading the intent again.
        boolean initialized = this.getMediaState().hasError;
        MediaKind textKind = MediaKind.TEXT;
        if (!initialized) {
            // Copies the operationId of the session's current UploadState into the progress state.
            this.getMediaState().progressState.update(((UploadState) this.getBadgeApp().ensureCameraSession().stateView.getValue()).operationId);
            ImageLoadState info = this.getMediaState();
            String key = this.getIntent().getStringExtra("media_business");

            // Linear search over MediaKind.ENTRIES for an entry whose name equals the
            // "media_business" extra; a missing or unknown value ends with null, and IMAGE is used
            // instead.
            Iterator kinds = MediaKind.ENTRIES.iterator();
            Object element;
            do {
                if (!kinds.hasNext()) {
                    element = null;
                    break;
                }
                element = kinds.next();
            } while (!ObjectUtils.equals(((MediaKind) element).name(), key));

            MediaKind source = (MediaKind) element;
            if (source == null) {
                source = MediaKind.IMAGE;
            }

            info.sourceType = source;
            // A route with a null id is always queued for the source type; a second one with the
            // resource_id extra is added only when that extra is present.
            this.getMediaState().subscriptionQueue.add(new MediaRouteId(this.getMediaState().sourceType, null));
            String dataResId = this.getIntent().getStringExtra("resource_id");
            if (dataResId != null) {
                this.getMediaState().subscriptionQueue.add(new MediaRouteId(this.getMediaState().sourceType, dataResId));
            }

            if (this.isSharedInput() && this.getMediaState().sourceType == textKind) {
                this.getMediaState().errorMessage = this.getIntent().getStringExtra("com.oblarel.badge.extra.SHARED_TEXT");
            }

            this.getMediaState().hasError = true;
            // For the main model with shared or text input, the first prompt is set now, but
            // PERMISSION is turned into null here, so that prompt is not shown at this point.
            if (this.isMainBrand() && (this.isSharedInput() || this.getMediaState().sourceType == textKind)) {
                DevicePrompt initial = this.checkConnectionState();
                DevicePrompt sanitized = initial != null && initial != DevicePrompt.PERMISSION ? initial : null;

                this.setConnectionState(sanitized);
            }
        }

        SessionController controller = this.getBadgeApp().ensureCameraSession();
        String id = this.getMediaState().id;

        // Each getClass call is a null check along the chain to the upload session, which then
        // adds this media id to its pending set on every create.
        id.getClass();

        BadgeFileExporter exporter = controller.controller;
        exporter.getClass();

        MediaUploadSession session = exporter.stateMachine;
        session.getClass();

        session.pending.add(id);

        BadgeState state = (BadgeState) session.state.getValue();

        // While the session waits in GRACE_WAITING: with now 1000, a deadline of 5000 and the
        // device connected, the active job is cancelled and the state returns to READY; at now
        // 6000 or when not connected, the session disconnects with NAVIGATION.
        if (state.status == BadgeStatus.GRACE_WAITING) {
            long now = ((Number) session.sequencer.invoke()).longValue();

            Number deadline = state.deadlineMillis;
            if (deadline == null) {
                // A null deadline is logged and onCreate returns here, leaving created false and
                // the rest of the setup undone.
                ErrorReporter2.logError("Required value was null.");

                return;
            }

            if (now < deadline.longValue() && session.device.isConnected()) {
                session.cancelActiveJob();
                session.updateState(BadgeState.copy(state, BadgeStatus.READY, null, null, null, 54));
            } else {
                session.disconnect(ConnectionState.NAVIGATION);
            }
        }

        this.created = true;
        // Shared multi-item input is imported only on the first pass; while the session is busy,
        // only a long toast is shown and nothing is imported.
        if (!initialized && this.isSharedInput() && this.getMediaState().sourceType.allowsMultiple()) {
            if (this.getBadgeApp().ensureCameraSession().isBusy()) {
                Context context = this;
                CharSequence text = context.getString(R.string.media_busy);
                Toast.makeText(context, text, Toast.LENGTH_LONG).show();
            } else {

                ClipData clipData = this.getIntent().getClipData();

                if (clipData != null) {
                    IntRange range = AnimationRunner.rangeOf(0, clipData.getItemCount());

                    List uris = new ArrayList();

                    Iterator iterator = range.iterator();

                    while (true) {
                        IntRangeIterator rangeIterator = (IntRangeIterator) iterator;
                        if (!rangeIterator.hasNext) {
                            break;
                        }

                        // Each clip item's URI is collected; items without one are skipped.
                        Uri uri = clipData.getItemAt(rangeIterator.nextInt()).getUri();

                        if (uri != null) {
                            uris.add(uri);
                        }
                    }

                    this.importUris(uris);
                }

            }

        }

        // Restores the picker hold after recreation, but only when the state has a start time and
        // BadgeApp's hold still names this media id with that same deadline.
        if (this.getMediaState().startTimeMillis != 0L && ObjectUtils.equals(this.getBadgeApp().holdReason, this.getMediaState().id) && this.getMediaState().startTimeMillis == this.getBadgeApp().holdUntil) {
            this.pickerPending = true;
            this.pickerDeadline = this.getMediaState().startTimeMillis;
        }

        DeviceKind.Companion compat = DeviceKind.COMPAT;
        String model = this.getBadgeApp().deviceModel;
        compat.getClass();
        DeviceKind deviceKind = compat.parseDeviceBrand(model);
        // Edge-to-edge setup runs only for supported device kinds or text input.
        if (deviceKind.isSupported() || this.getMediaState().sourceType == textKind) {

            DarkModeDetector colorScheme = new DarkModeDetector((byte) 11);
            ColorProvider colorProvider = new ColorProvider(colorScheme);

            View decorView = this.getWindow().getDecorView();
            decorView.getClass();

            EdgeStyle style = ModifierChain.sharedStyle;
            // The style is created once and cached in ModifierChain.sharedStyle, so later calls
            // reuse it.
            if (style == null) {

                // Picks a style by SDK level: 35 and up, 30 to 34, 29, 28, then the base
                // EdgeStyle; for example, SDK 31 gets EdgeStyleApi30.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 35) {

                    style = new BaseEdgeToEdgeStyle();
                } else if (sdk >= 30) {

                    style = new EdgeStyleApi30();
                } else if (sdk >= 29) {

                    style = new EdgeStyleApi29();
                } else if (sdk >= 28) {

                    style = new EdgeToEdgeWindowHelper();
                } else {

                    style = new EdgeStyle();
                }

                ModifierChain.sharedStyle = style;
            }

            EdgeSetup setup = new EdgeSetup(style, colorProvider, colorProvider, this, decorView, (byte) 2);

            // Adds the hidden helper view once, unless a child already carries the style tag.
            ViewGroup group = (ViewGroup) decorView;
            int index = 0;
            while (true) {
                if (index >= group.getChildCount()) {
                    Context context = group.getContext();
                    EdgeToEdge$enableEdgeToEdge$1$2 helperView = new EdgeToEdge$enableEdgeToEdge$1$2(setup, context);
                    helperView.setTag(style);
                    // 8 is View.GONE, so the helper takes no layout space, and setWillNotDraw
                    // keeps it from drawing.
                    helperView.setVisibility(8);
                    helperView.setWillNotDraw(true);
                    group.addView(helperView);
                    break;
                }

                int next = index + 1;
                View child = group.getChildAt(index);

                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }

                // A child tagged with an EdgeStyle means the helper was added before, so no second
                // one is added.
                if (child.getTag() instanceof EdgeStyle) {
                    break;
                }

                index = next;
            }

            // Runs after the helper view is in place; the style is then applied to the window.
            setup.run();

            Window window = this.getWindow();
            window.getClass();

            style.applyTo(window);
        }

        // The loader is built from the application context, with a lazy components callback and a
        // NullValue fallback.
        ComponentsBuilder builder = new ComponentsBuilder(Objects.requireNonNull(this.getApplicationContext()));
        MediaCallback componentsCallback = new MediaCallback(this, (byte) 0);
        builder.lazyCallbacks = new Lazy(componentsCallback);
        builder.fallback = new NullValue((byte) 1);
        this.mediaSession = builder.build();
        ComposeLambda2 content = new ComposeLambda2(deviceKind, this, (byte) 17);
        ComposeContent.setContent(this, new ComposableLambda(-53946715, true, content));
        // The "migration" task starts only on a fresh create with no saved state, for input that
        // was not shared, and while the session is idle.
        if (savedInstanceState == null && !this.isSharedInput() && !this.getBadgeApp().ensureCameraSession().isBusy()) {
            this.getBadgeApp().ensureCameraSession().startWith("migration", new SuspendLambdaTask(this, null, (byte) 28));
        }
    }

    @Override
    public final void onDestroy() {
        // The media id is released only when the activity is really finishing, not on a
        // configuration change, and only if onCreate finished its setup.
        if (this.created && !this.isChangingConfigurations() && this.isFinishing() && !this.finishing) {
            BadgeFileExporter exporter = this.getBadgeApp().ensureCameraSession().controller;
            String id = this.getMediaState().id;

            exporter.release(id, true);
        }

        ImageLoader session = this.mediaSession;
        // getAndSet(true) makes the shutdown run once even if onDestroy reaches this point again.
        if (session != null && !session.isShutdown.getAndSet(true)) {
            CoroutineScopes2.cancel(session.scope, null);
            session.requests.cancel();
            ImageConfig config = session.getConfig();
            if (config != null) {
                config.memoryCache.close();
                config.diskCache.close();
            }
        }

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        resumed = true;
        Job pendingJob = this.pendingJob;
        if (pendingJob != null) {
            // Cancels the job onStop launched, so it does not run once the screen is back.
            pendingJob.cancel(null);
        }

        this.pendingJob = null;

        this.refreshConnectionState();

        AppRepository repository = this.getBadgeApp().getConnectionIfConsented();
        String address;
        if (repository != null) {

            address = repository.currentAddress();
        } else {

            address = null;
        }

        boolean canRequest;
        if (address != null && this.isWifiEnabled()) {
            canRequest = true;
        } else {

            canRequest = false;
        }

        // The permission request runs once per cycle: isCancelled is set here and cleared by
        // onUserLeaveHint. It needs a current device address and WiFi on, and passing true skips
        // the connection prompt check in checkPermissionsAndRun.
        if (!this.getMediaState().isCancelled && canRequest) {

            this.getMediaState().isCancelled = true;

            this.requestPermissionsIfNeeded(true, false);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Only the main model listens on the connection; onStop removes the same listener.
        if (this.isMainBrand()) {

            this.connectedDevice = this.getBadgeApp().getConnectionIfConsented();
            AppRepository device = this.connectedDevice;
            if (device != null) {
                device.addListener(this.bluetoothCallback);
            }
        }

    }

    @Override
    public final void onStop() {
        ImageConfig config;

        super.onStop();

        resumed = false;

        AppRepository connected = this.connectedDevice;

        if (connected != null) {
            connected.removeListener(this.bluetoothCallback);
        }

        this.connectedDevice = null;

        this.setBusy(false);

        ImageLoader session = this.mediaSession;
        if (session != null && (config = session.getConfig()) != null) {
            config.memoryCache.close();
            config.diskCache.close();
        }

        // Launches MediaStopCoroutine unless this stop comes from a configuration change or
        // finishing is set; the old job is cancelled first, so at most one is pending.
        if (this.created && !this.isChangingConfigurations() && !this.finishing) {
            Job currentJob = this.pendingJob;
            if (currentJob != null) {
                currentJob.cancel(null);
            }

            Job job = CoroutineScopes2.launch(AnimationRunner.lifecycleScopeOf(this), null, null, new MediaStopCoroutine(this, null), 3);
            this.pendingJob = job;
        }
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();

        // When the user leaves the screen and no picker or settings return is pending, isCancelled
        // is cleared so onResume asks for permissions again, and the session starts unless its
        // controller is paused.
        if (this.created && !this.finishing && !this.pickerPending) {
            BadgeFileExporter manager = this.getBadgeApp().ensureCameraSession().controller;
            if (!manager.paused) {
                this.getMediaState().isCancelled = false;
                this.getBadgeApp().ensureCameraSession().start();
            }
        }
    }

    public final List getPickerMimeTypes() {
        List types;
        if (this.getMediaState().sourceType == MediaKind.VIDEO) {
            List allTypes = CollectionUtils.asList(new String[]{"video/*", "image/gif"});
            types = allTypes;
        } else {
            MediaKind sourceType = this.getMediaState().sourceType;
            types = CollectionUtils.singletonList(sourceType.mimeTypes);
        }

        return types;
    }

    public final boolean isSharedInput() {
        return this.getIntent().getBooleanExtra("com.oblarel.badge.extra.SHARED_INPUT", false);
    }

    public final ImageLoadState getMediaState() {
        return (ImageLoadState) this.stateHolder.getValue();
    }

    public final void importUris(List uris) {
        // Imports only while the session controller holds this media id.
        if (!this.finishing && !this.isFinishing() && this.getBadgeApp().ensureCameraSession().controller.isHeld(this.getMediaState().id)) {
            List distinctUris = ArrayUtils.distinct(ArrayUtils.toList(uris));
            if (!distinctUris.isEmpty()) {
                MediaKind sourceType = this.getMediaState().sourceType;
                // Capacity check: if maxCount gives 9 and 7 requests are queued, 3 distinct URIs
                // exceed the 2 free slots, so the limit toast is shown and none of them are
                // imported.
                if (distinctUris.size() > MediaLimits.maxCount(sourceType.badgeKind) - this.getMediaState().requestQueue.size()) {
                    this.showMediaLimitToast();
                } else {
                    SessionController coordinator = this.getBadgeApp().ensureCameraSession();
                    BadgeKind badgeKind = this.getMediaState().sourceType.badgeKind;
                    ImportCallback importCallback = new ImportCallback(this, (byte) 3);
                    coordinator.startWith("import", new UriBatchUploadJob(distinctUris, badgeKind, coordinator, importCallback, null));
                }
            }
        }
    }

    public final boolean isMainBrand() {
        // Compares the app's device model with one fixed model string.
        return ObjectUtils.equals(this.getBadgeApp().deviceModel, "idixee");
    }

    /**
     * Returns the first prompt that applies, or null: DISCONNECTED when there is no connection;
     * PERMISSION on SDK 31+ without BLUETOOTH_CONNECT; BLUETOOTH when there is no manager or
     * adapter or the adapter is off; WIFI for the main model with shared or text input and WiFi
     * off; UNBOUND when no addresses are stored; DISCONNECTED when there is no current address;
     * WIFI when WiFi is off.
     */
    public final DevicePrompt checkConnectionState() {
        AppRepository manager = this.getBadgeApp().getConnectionIfConsented();
        if (manager == null) {
            return DevicePrompt.DISCONNECTED;
        } else {
            if (Build.VERSION.SDK_INT >= 31) {
                boolean hasConnect = this.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == 0;
                if (!hasConnect) {
                    return DevicePrompt.PERMISSION;
                }
            }

            BluetoothManager bluetoothManager = this.getSystemService(BluetoothManager.class);
            if (bluetoothManager != null) {
                BluetoothAdapter adapter = bluetoothManager.getAdapter();
                if (adapter != null && adapter.isEnabled()) {

                    if (this.isMainBrand() && (this.isSharedInput() || this.getMediaState().sourceType == MediaKind.TEXT) && !this.isWifiEnabled()) {
                        return DevicePrompt.WIFI;
                    } else if (manager.deviceStore.addresses().isEmpty()) {
                        return DevicePrompt.UNBOUND;
                    } else {
                        return manager.currentAddress() == null ? DevicePrompt.DISCONNECTED : (!this.isWifiEnabled() ? DevicePrompt.WIFI : null);

                    }
                } else {
                    return DevicePrompt.BLUETOOTH;

                }
            } else {
                return DevicePrompt.BLUETOOTH;
            }
        }
    }
    public final void setConnectionState(DevicePrompt state) {
        this.connectionState.setValue(state);
    }

    public final void refreshConnectionState() {
        Object connectionstate;
        connectionstate = this.connectionState.getValue();

        // Only re-evaluates a prompt that is already set; null, or PERMISSION on the main model,
        // clears it.
        if (connectionstate != null) {
            DevicePrompt current = this.checkConnectionState();
            boolean clear = current == null || (this.isMainBrand() && current == DevicePrompt.PERMISSION);
            DevicePrompt sanitized = clear ? null : current;
            this.setConnectionState(sanitized);
        }

    }

    public final void setBusy(boolean z) {
        this.busyState.setValue(z);
    }

    public final boolean isWifiEnabled() {
        WifiManager wifi = this.getApplicationContext().getSystemService(WifiManager.class);
        return wifi != null && wifi.isWifiEnabled();
    }

    public final void showMediaLimitToast() {
        MediaKind type = this.getMediaState().sourceType;
        int resId = type == MediaKind.VIDEO ? R.string.product_media_limit_video : R.string.product_media_limit_image;
        Context context = this;
        // The toast text is formatted with the same maxCount that importUris checks against.
        Object[] values = new Object[]{MediaLimits.maxCount(this.getMediaState().sourceType.badgeKind)};

        CharSequence text = this.getString(resId, values);
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public final void requestPermissionsIfNeeded(boolean isCancelled, boolean callback) {
        if (this.created && !this.finishing) {

            // The given callback flag goes into a DeferredAction2, and isCancelled is passed on as
            // force.
            DeferredAction2 action = new DeferredAction2(this, callback, (byte) 4);

            this.checkPermissionsAndRun(action, isCancelled);
        }
    }

    public final void checkPermissionsAndRun(Action callback, boolean force) {
        boolean needsConnect = false;
        // Without force, for supported kinds or the main model, a connection prompt wins:
        // PERMISSION on the main model starts the BLUETOOTH_CONNECT request, any other prompt is
        // set on connectionState, and the callback does not run.
        if (!force) {
            DeviceKind.Companion compat = DeviceKind.COMPAT;
            String model = this.getBadgeApp().deviceModel;
            compat.getClass();
            boolean isSupported = compat.parseDeviceBrand(model).isSupported();

            if ((isSupported || this.isMainBrand())) {
                DevicePrompt state = this.checkConnectionState();

                if (state != null) {
                    if (this.isMainBrand() && state == DevicePrompt.PERMISSION) {
                        this.handleConnectionState(state);
                        return;
                    }

                    this.setConnectionState(state);
                    return;
                }
            }
        }

        // SDK 33 and up asks for NEARBY_WIFI_DEVICES; older levels ask for ACCESS_FINE_LOCATION.
        if (Build.VERSION.SDK_INT >= 33) {
            needsConnect = true;
        }

        String permission;
        if (needsConnect) {
            permission = Manifest.permission.NEARBY_WIFI_DEVICES;
        } else {
            permission = Manifest.permission.ACCESS_FINE_LOCATION;
        }

        List missing = new ArrayList();
        String[] permissions = new String[]{permission};
        int count = permissions.length;

        for (int i = 0; i < count; ++i) {
            String candidate = permissions[i];

            int result = this.checkSelfPermission(candidate);

            if (result != 0) {
                missing.add(candidate);
            }
        }

        // With every permission granted, the callback runs at once; otherwise it is kept in
        // pendingCallback and one request is sent, unless a picker is pending or, with force,
        // isLoading is already set.
        if (missing.isEmpty()) {
            callback.invoke();
        } else if (!this.pickerPending && (!force || !this.getMediaState().isLoading)) {
            this.getMediaState().isLoading = true;
            this.markPickerPending();
            this.pendingCallback = callback;
            Object[] requested = missing.toArray(new String[0]);

            this.permissionLauncher.launch(requested);
        }
    }

    public final boolean canLaunchPicker() {
        // Example: a mark at 100000 gives a deadline of 140000, so this is true at 139999 and
        // false at 140001, or sooner if BadgeApp's hold was changed or cleared.
        return !this.finishing && !this.isFinishing() && this.getBadgeApp().ensureCameraSession().controller.isHeld(this.getMediaState().id) && ObjectUtils.equals(this.getBadgeApp().holdReason, this.getMediaState().id) && this.getBadgeApp().holdUntil == this.pickerDeadline && SystemClock.elapsedRealtime() <= this.pickerDeadline;
    }

    public final void markPickerPending() {
        this.pickerPending = true;
        // elapsedRealtime keeps counting through deep sleep and does not follow wall-clock
        // changes, so the 40-second window holds even if the clock is changed.
        this.pickerDeadline = SystemClock.elapsedRealtime() + 40000L;
        this.getBadgeApp().holdUntil = this.pickerDeadline;
        this.getBadgeApp().holdReason = this.getMediaState().id;
    }

    public final void clearPickerPending() {
        this.pickerPending = false;
        // The app-wide hold is cleared only while it still names this media id, so a hold set by
        // another screen stays in place.
        if (ObjectUtils.equals(this.getBadgeApp().holdReason, this.getMediaState().id)) {
            this.getBadgeApp().holdUntil = 0L;
            this.getBadgeApp().holdReason = null;
        }
    }

    public final void launchPicker() {
        if (this.resumed && !this.finishing && !this.isFinishing() && !this.pickerPending && this.getBadgeApp().ensureCameraSession().controller.isHeld(this.getMediaState().id)) {
            this.markPickerPending();
            // The start time copies the deadline so onCreate can restore the hold after
            // recreation.
            this.getMediaState().startTimeMillis = this.pickerDeadline;

            try {
                ResultLauncher launcher = this.pickerLauncher;
                List mimeTypes = this.getPickerMimeTypes();

                Object[] types = mimeTypes.toArray(new String[0]);

                launcher.launch(types);
            } catch (RuntimeException e) {
                // If the launch throws, the start time and the hold are rolled back before the
                // toast.
                this.getMediaState().startTimeMillis = 0L;
                this.clearPickerPending();
                Toast.makeText(this, R.string.media_picker_unavailable, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void handleConnectionState(DevicePrompt state) {
        // If the prompt has changed since it was shown, no action runs; the main model
        // re-evaluates it and others clear it.
        if (this.checkConnectionState() != state) {
            if (this.isMainBrand()) {
                this.refreshConnectionState();
            } else {
                this.setConnectionState(null);
            }
        } else {
            // The prompt is cleared except for BLUETOOTH and WIFI on the main model, which stay
            // until a later refresh.
            if (!this.isMainBrand() || state != DevicePrompt.BLUETOOTH && state != DevicePrompt.WIFI) {
                this.setConnectionState(null);
            }

            switch (state) {
                case PERMISSION:
                    this.markPickerPending();
                    String[] values = new String[]{"android.permission.BLUETOOTH_CONNECT"};
                    this.permissionLauncher.launch(values);
                    break;
                case BLUETOOTH:
                case WIFI:
                    String action;
                    if (state == DevicePrompt.WIFI) {
                        action = Settings.ACTION_WIFI_SETTINGS;
                    } else {
                        action = BluetoothAdapter.ACTION_REQUEST_ENABLE;
                    }

                    this.markPickerPending();

                    Object result;
                    try {
                        // The launch is wrapped like a Result; any Throwable clears the hold and
                        // shows a short toast.
                        this.settingsLauncher.launch(new Intent(action));
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = new Failure(e);
                    }

                    if (ResultUtils.exceptionOrNull(result) != null) {
                        this.clearPickerPending();
                        Toast.makeText(this, R.string.device_settings_unavailable, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case UNBOUND:
                case DISCONNECTED:
                    Intent i;
                    // UNBOUND opens MainActivity at "ScanDevice", and DISCONNECTED opens it at
                    // "DeviceInfo".
                    if (state == DevicePrompt.UNBOUND) {
                        i = new Intent(this, MainActivity.class).putExtra("NAVIGATE_TO", "ScanDevice");
                    } else {
                        i = new Intent(this, MainActivity.class).putExtra("NAVIGATE_TO", "DeviceInfo");
                    }

                    this.startActivity(i);
                    break;
                default:
                    ErrorReporter2.logUnreachable();
            }

        }
    }
}
