package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.camera.view.PreviewView;

import com.king.logx.LogX;
import com.oblarel.badge.ui.device.DeviceQrScanActivity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the camera-scan library's scan controller (its CameraScan on CameraX): opens the
 * back camera with Camera2 while the activity is started, shows the preview in the PreviewView's
 * texture, hands each frame's luminance (Y) plane to FrameAnalyzer (ZXing) on its executor, and
 * gives the codes a frame yielded to resultHandler on the main thread; a result that ends the scan
 * goes to results, which the activity observes. The flashlight view is
 * shown when the ambient light sensor reports dark and toggles the torch.
 *
 * Without a camera (as under Robolectric) nothing is opened and the rest still works: a frame
 * handed to analyzeFrame goes the same way as a camera frame.
 */
public class ScanController implements LightLevelListener {
    /** Gets what a frame yielded. */
    public interface Callback {
        void onScanResult(ScanResult result);
    }

    private static final int FRAME_WIDTH = 1280;
    private static final int FRAME_HEIGHT = 720;

    public Activity activity;
    public final PreviewView previewView;
    public volatile boolean released;
    /** Frames are analyzed only while this is set (startScanning sets it). */
    public volatile boolean scanEnabled;
    /** Set while one result is being handled, so results are handled one at a time. */
    public boolean handling;
    /** Whether a handled result switches scanning off. */
    public boolean stopAfterResult = true;
    public View flashlightView;
    public final AmbientLightMonitor lightMonitor;
    /** The result feedback (vibration); the field keeps the name its callers read. */
    public final ScanFeedback cameraSession;
    public final ExecutorService executor;
    public Callback resultHandler;
    /** What the frames gave that ends the scan, observed while the activity is started (TaggedCallback kind 0). */
    public final LiveValue results = new LiveValue();

    private final FrameAnalyzer analyzer = new FrameAnalyzer();
    private final AtomicBoolean analyzing = new AtomicBoolean();
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private HandlerThread cameraThread;
    private Handler cameraHandler;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private CaptureRequest.Builder requestBuilder;
    private ImageReader imageReader;
    private boolean torchOn;
    private boolean started;

    public ScanController(Activity activity, Activity lifecycleOwner, PreviewView previewView) {
        this.activity = activity;
        this.previewView = previewView;
        this.lightMonitor = new AmbientLightMonitor(activity);
        this.lightMonitor.listener = this;
        this.cameraSession = new ScanFeedback(activity);
        this.executor = Executors.newSingleThreadExecutor();
        this.lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity a) {
                started = true;
                if (scanEnabled && !released) {
                    openCamera();
                }
            }

            @Override
            public void onActivityStopped(Activity a) {
                started = false;
                closeCamera();
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                a.unregisterActivityLifecycleCallbacks(this);
            }

            @Override
            public void onActivityCreated(Activity a, Bundle state) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        };
        lifecycleOwner.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        results.observe((DeviceQrScanActivity) lifecycleOwner, new TaggedCallback(this, (byte) 0));
    }

    /** Starts analyzing frames, and the camera when the activity is started. */
    public void startScanning() {
        if (released) {
            return;
        }
        scanEnabled = true;
        SensorManager sensorManager = lightMonitor.sensorManager;
        Sensor lightSensor = lightMonitor.lightSensor;
        if (sensorManager != null && lightSensor != null) {
            sensorManager.registerListener(lightMonitor, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (started) {
            openCamera();
        }
    }

    /** The same as startScanning. */
    public void start() {
        startScanning();
    }

    /**
     * Analyzes one frame: the luminance plane of a width x height image whose rows are rowStride
     * bytes apart. When it holds QR codes and scanning is on, their texts go to resultHandler on
     * the main thread (at once when called there). Returns the texts found; a frame arriving while
     * scanning is off or another frame is being analyzed is skipped (empty).
     */
    public List<String> analyzeFrame(byte[] luminance, int width, int height, int rowStride) {
        if (released || !scanEnabled || !analyzing.compareAndSet(false, true)) {
            return new ArrayList<>();
        }
        List<String> texts;
        try {
            texts = analyzer.decode(luminance, width, height, rowStride);
        } finally {
            analyzing.set(false);
        }
        if (!texts.isEmpty()) {
            final ScanResult result = new ScanResult(texts, width, height);
            cameraSession.onResult();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Callback handler = resultHandler;
                    if (handler != null && scanEnabled && !released) {
                        handler.onScanResult(result);
                    }
                }
            });
        }
        return texts;
    }

    public boolean isTorchEnabled() {
        return torchOn;
    }

    /** Switches the torch; the flashlight view shows its state as selected. */
    public void enableTorch(boolean on) {
        torchOn = on;
        View view = flashlightView;
        if (view != null) {
            view.setSelected(on);
        }
        CameraCaptureSession session = captureSession;
        CaptureRequest.Builder builder = requestBuilder;
        if (session != null && builder != null) {
            builder.set(CaptureRequest.FLASH_MODE,
                    on ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
            try {
                session.setRepeatingRequest(builder.build(), null, cameraHandler);
            } catch (CameraAccessException | IllegalStateException e) {
                LogX.w("Torch could not be switched: %s", e.getMessage());
            }
        }
    }

    @Override
    public void onLightLevelChanged(boolean dark) {
        final View view = flashlightView;
        if (view != null) {
            // The button stays while the torch is on, so it can be switched off again.
            final int visibility = dark || torchOn ? View.VISIBLE : View.INVISIBLE;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(visibility);
                }
            });
        }
    }

    /** Stops the camera; the controller can start it again. */
    public void releaseResources() {
        closeCamera();
        if (released) {
            activity.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    private String backCameraId(CameraManager manager) throws CameraAccessException {
        String any = null;
        for (String id : manager.getCameraIdList()) {
            Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                return id;
            }
            if (any == null) {
                any = id;
            }
        }
        return any;
    }

    private synchronized void openCamera() {
        if (cameraDevice != null || cameraThread != null || released) {
            return;
        }
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        String cameraId;
        try {
            cameraId = manager != null ? backCameraId(manager) : null;
        } catch (CameraAccessException e) {
            LogX.w("Camera list unavailable: %s", e.getMessage());
            return;
        }
        if (cameraId == null) {
            LogX.w("No camera to scan with");
            return;
        }
        cameraThread = new HandlerThread("QrScanCamera");
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
        imageReader = ImageReader.newInstance(FRAME_WIDTH, FRAME_HEIGHT, ImageFormat.YUV_420_888, 2);
        imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                onFrame(reader);
            }
        }, cameraHandler);
        try {
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice device) {
                    synchronized (ScanController.this) {
                        cameraDevice = device;
                    }
                    createSession(device);
                }

                @Override
                public void onDisconnected(CameraDevice device) {
                    device.close();
                    closeCamera();
                }

                @Override
                public void onError(CameraDevice device, int error) {
                    LogX.w("Camera error %d", error);
                    device.close();
                    closeCamera();
                }
            }, cameraHandler);
        } catch (CameraAccessException | SecurityException e) {
            LogX.w("Camera could not be opened: %s", e.getMessage());
            closeCamera();
        }
    }

    private void createSession(CameraDevice device) {
        List<Surface> surfaces = new ArrayList<>();
        ImageReader reader = imageReader;
        if (reader == null) {
            return;
        }
        surfaces.add(reader.getSurface());
        View child = previewView != null && previewView.getChildCount() > 0 ? previewView.getChildAt(0) : null;
        SurfaceTexture texture = child instanceof TextureView ? ((TextureView) child).getSurfaceTexture() : null;
        if (texture != null) {
            texture.setDefaultBufferSize(FRAME_WIDTH, FRAME_HEIGHT);
            surfaces.add(new Surface(texture));
        }
        try {
            final CaptureRequest.Builder builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            for (Surface surface : surfaces) {
                builder.addTarget(surface);
            }
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            builder.set(CaptureRequest.FLASH_MODE,
                    torchOn ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
            device.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    synchronized (ScanController.this) {
                        captureSession = session;
                        requestBuilder = builder;
                    }
                    try {
                        session.setRepeatingRequest(builder.build(), null, cameraHandler);
                    } catch (CameraAccessException | IllegalStateException e) {
                        LogX.w("Preview could not start: %s", e.getMessage());
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    LogX.w("Camera session could not be configured");
                }
            }, cameraHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            LogX.w("Camera session failed: %s", e.getMessage());
        }
    }

    private void onFrame(ImageReader reader) {
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        final byte[] luminance;
        final int width = image.getWidth();
        final int height = image.getHeight();
        final int rowStride;
        try {
            if (!scanEnabled || analyzing.get()) {
                return;
            }
            Image.Plane plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            rowStride = plane.getRowStride();
            luminance = new byte[buffer.remaining()];
            buffer.get(luminance);
        } finally {
            image.close();
        }
        if (luminance.length < rowStride * (height - 1) + width) {
            return;
        }
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    analyzeFrame(luminance, width, height, rowStride);
                }
            });
        } catch (java.util.concurrent.RejectedExecutionException shutDown) {
            // Released while the frame was on its way.
        }
    }

    private synchronized void closeCamera() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        requestBuilder = null;
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (cameraThread != null) {
            cameraThread.quitSafely();
            cameraThread = null;
            cameraHandler = null;
        }
    }
}
