/*
 * Runs a camera QR scan screen for a device. initView lays out the preview, viewfinder and
 * optional flashlight button, builds a ScanController around the PreviewView, gives it a result
 * handler and the flashlight view, and launches a ScanFlowCoroutine on the lifecycle scope.
 * startCamera starts scanning when camera permission is already granted and otherwise asks for it
 * through the launcher. onDestroy takes the controller down in a fixed order: its flags, then the
 * light sensor listener, the camera session, the executor and its remaining resources.
 * extractQrResult reduces all texts of one scan to a single parsed value, or null.
 */
package com.oblarel.badge.ui.device;

import android.Manifest;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import androidx.camera.view.PreviewView;

import com.idixee.badge.R;
import com.king.logx.LogX;
import com.king.view.viewfinderview.ViewfinderView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import unnamed.AmbientLightMonitor;
import unnamed.AnimationRunner;
import unnamed.ArrayUtils;
import unnamed.Boxing;
import unnamed.ScanFeedback;
import unnamed.CoroutineScopes2;
import unnamed.DragResult;
import unnamed.EmptyMarker;
import unnamed.FlashlightToggle;
import kotlinx.coroutines.Job;
import unnamed.LocaleHelper;
import unnamed.ObjectUtils;
import unnamed.QrParser;
import unnamed.Registry;
import unnamed.ContextReadyListener;
import unnamed.ResultLauncher;
import unnamed.ScanBaseActivity;
import unnamed.ScanController;
import unnamed.ScanFlowCoroutine;
import unnamed.ScanOptions;
import unnamed.ScanResult;
import unnamed.ScanResultHandler;
import unnamed.StateSaver;
import unnamed.TaskDispatcher;

/**
 * 二维码扫描页：CameraX PreviewView + ViewfinderView。
 */
public class DeviceQrScanActivity extends ScanBaseActivity {


    public static final Object lock = new Object();
    public static final EmptyMarker qrScanConfig = new EmptyMarker((byte) 28);
    public static boolean torchEnabled;
    public Job scanLauncher;
    /**
     * Set in initView and released in onDestroy; stays null until initView runs, which startCamera
     * checks before using it.
     */
    public ScanController cameraScan;
    public PreviewView previewView;
    public ViewfinderView viewfinderView;
    public View flashlightView;
    /**
     * Registered in initView; startCamera launches it with the camera permission when that
     * permission is not yet granted.
     */
    public ResultLauncher cameraPermissionLauncher;

    /**
     * Runs before any lifecycle callback, so the StateSaver provider under the
     * "androidx:appcompat" key and the ContextReadyListener are registered before the activity is
     * created.
     */
    public DeviceQrScanActivity() {
        super();
        Registry registry = (Registry) this.savedStateController.registry;
        StateSaver saver = new StateSaver(this);
        registry.registerProvider("androidx:appcompat", saver);
        addResultCallback(new ContextReadyListener(this));
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Acts as a null check: a null base throws NullPointerException here, before the localized
        // context is built.
        base.getClass();
        Context newBase = LocaleHelper.createLocalizedContext(base);
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // initView calls super.onCreate itself, so it must not be called here too;
        // ObjectUtils.initActivity runs only after the views and controller exist.
        initView(savedInstanceState);
        ObjectUtils.initActivity(this);
    }

    @Override
    public final void onDestroy() {
        ScanController cameraScan = this.cameraScan;
        if (cameraScan != null) {
            cameraScan.released = true;
            cameraScan.scanEnabled = false;
            cameraScan.flashlightView = null;
            AmbientLightMonitor lightMonitor = cameraScan.lightMonitor;
            if (lightMonitor != null) {
                SensorManager sensorManager = lightMonitor.sensorManager;
                // The listener is unregistered only when both a sensor manager and a light sensor
                // exist.
                if (sensorManager != null && lightMonitor.lightSensor != null) {
                    sensorManager.unregisterListener(lightMonitor);
                }
            }
            ScanFeedback cameraSession = cameraScan.cameraSession;
            if (cameraSession != null) {
                cameraSession.close();
            }
            ExecutorService executorService = cameraScan.executor;
            if (executorService != null) {
                // shutdown lets tasks already queued finish but rejects new ones, so it must come
                // after the camera session is closed.
                executorService.shutdown();
            }
            cameraScan.releaseResources();
        }
        super.onDestroy();
    }

    public final void initView(Bundle state) {
        // The superclass onCreate runs here, not in onCreate, and before any view lookup.
        super.onCreate(state);
        Boxing contract = new Boxing((byte) 2);
        this.cameraPermissionLauncher = registerLauncher(new TaskDispatcher(this, (byte) 2), contract);
        this.setContentView(R.layout.wechat_camera_scan);

        this.viewfinderView = ((ViewfinderView) this.findViewById(R.id.viewfinderView));
        this.previewView = ((PreviewView) this.findViewById(R.id.previewView));
        this.flashlightView = this.findViewById(R.id.ivFlashlight);
        View view = this.flashlightView;
        // The flashlight view is optional in the layout; when it is missing, no click listener is
        // set and the light monitor below stays disabled.
        if (view != null) {
            view.setOnClickListener(new FlashlightToggle(this, (byte) 0));
        }
        ScanController cameraScan = new ScanController(this, this, this.previewView);
        this.cameraScan = cameraScan;
        ScanOptions options = new ScanOptions();
        DragResult analyzerFactory = new DragResult();
        ScanResultHandler handler = new ScanResultHandler(analyzerFactory, options, this);
        cameraScan.resultHandler = handler;
        View flashlightView = this.flashlightView;
        cameraScan.flashlightView = flashlightView;
        AmbientLightMonitor lightMonitor = cameraScan.lightMonitor;
        if (lightMonitor != null) {
            // The ambient light monitor is enabled only when there is a flashlight view to act on.
            lightMonitor.enabled = flashlightView != null;
        }
        this.cameraScan.activity = this;
        // The scan flow coroutine runs on the scope that AnimationRunner returns for this
        // activity.
        CoroutineScopes2.launch(AnimationRunner.lifecycleScopeOf(this), null, null, new ScanFlowCoroutine(this, null, (byte) 1), 3);
        ViewfinderView label = this.viewfinderView;
        if (label != null) {
            label.setLabelText(this.getString(R.string.device_qr_prompt));
        }
    }

    public static final void startCamera(DeviceQrScanActivity activity) {
        if (activity.cameraScan != null) {
            int granted;
            granted = ObjectUtils.checkPermission(activity, Manifest.permission.CAMERA);
            // A result of 0 matches PackageManager.PERMISSION_GRANTED; any other value sends the
            // camera permission request instead of starting the scan.
            if (granted == 0) {
                activity.cameraScan.startScanning();
            } else {
                LogX.d("Camera permission not granted, requesting permission.");
                activity.cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
            }
        } else {
            // Reached when this is called before initView has created the controller.
            LogX.w("startCamera failed: mCameraScan is null");
        }
    }

    // Returns the parsed value only when all scanned codes yield one and the same result.
    public static String extractQrResult(ScanResult result) {
        Iterable lines = result.payload.texts;
        List mappedResults = new ArrayList();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            String text = (String) iterator.next();
            String parsed = QrParser.parse(text);
            // Texts that QrParser returns null for are dropped, so they cannot stop the others
            // from matching.
            if (parsed != null) {
                mappedResults.add(parsed);
            }
        }

        // Example: texts that parse to "x", "x" and null give the distinct list ["x"] and return
        // "x"; results "x" and "y" give two entries and return null; no parsed text at all gives
        // an empty list and also returns null.
        List distinctResults = ArrayUtils.distinct(ArrayUtils.toList(mappedResults));
        String uniqueResult = distinctResults.size() == 1 ? (String) distinctResults.get(0) : null;

        if (uniqueResult != null)
            return uniqueResult;

        return null;
    }
}
