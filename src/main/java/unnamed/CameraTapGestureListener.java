/*
 * Handles taps on the preview: onSingleTapUp checks the host's current CameraUiState, places the
 * focus ring with showRing, and converts the tap to fractions of the preview for focusAt. focusAt
 * builds a metering rectangle in sensor coordinates and sends one capture that starts auto-focus.
 * It then replaces the repeating request with one whose trigger is idle. It stores a
 * CaptureSessionHolder as the controller's pendingTapFocus and posts a kind 21 DeferredAction on
 * the camera's background handler. That action runs after FOCUS_HOLD_MS, the same delay the ring's
 * hide runnable waits.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.oblarel.badge.ui.camera.CameraControlsView;

/**
 * A tap on the camera preview focuses there: the focus ring is shown at the tap, and the camera
 * runs one auto-focus (and, where supported, metering) on that spot. After 3 s the camera goes
 * back to the focus mode it had, through Camera2Controller.triggerFocus.
 */
public final class CameraTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * One delay for both the ring's hide and the posted focus action, so they fire together.
     */
    public static final long FOCUS_HOLD_MS = 3000L;

    public final CameraControlsView controls;
    public final byte kind;

    public CameraTapGestureListener(CameraControlsView controls, byte kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        CameraControlsView controls = this.controls;
        CameraUiState state = (CameraUiState) controls.cameraHost.getRevisionNotifier().getValue();
        // Before the camera is ready a tap shows no ring and sends no focus request.
        if (!state.isReady()) {
            return false;
        }
        showRing(event.getX(), event.getY());
        View preview = controls.cameraHost.getPreview();
        int width = preview.getWidth();
        int height = preview.getHeight();
        // A preview not yet laid out has zero size and would divide by zero. Example: a tap at
        // (540, 960) on a 1080x1920 preview gives (0.5, 0.5).
        if (width > 0 && height > 0) {
            focusAt(controls.cameraHost.getSession().getController(), event.getX() / width, event.getY() / height);
        }
        return true;
    }

    private void showRing(float x, float y) {
        CameraControlsView controls = this.controls;
        View ring = controls.focusRing;
        // Moves the ring's top-left corner 32 dp up and left of the tap point.
        int half = controls.dp(32);
        // Stops the scale animation of an earlier tap before this one restarts it.
        ring.animate().cancel();
        ring.setX(x - half);
        ring.setY(y - half);
        ring.setAlpha(1.0f);
        ring.setScaleX(1.25f);
        ring.setScaleY(1.25f);
        ring.setVisibility(View.VISIBLE);
        ring.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200L).start();
        // Removing before reposting restarts the 3 s countdown on every tap, so an earlier tap
        // cannot hide the ring early.
        controls.removeCallbacks(controls.hideZoomRunnable);
        controls.postDelayed(controls.hideZoomRunnable, FOCUS_HOLD_MS);
    }

    /**
     * Starts a focus at (nx, ny), fractions of the preview's width and height. The spot is turned
     * into sensor coordinates by the sensor's orientation (mirrored for the front camera) and
     * covers a tenth of the sensor's active area on each side.
     */
    public static void focusAt(final Camera2Controller controller, float nx, float ny) {
        controller.cancelPendingFocus();
        CameraCaptureSession session = controller.captureSession;
        CaptureRequest.Builder builder = controller.getRequestBuilder();
        Handler handler = controller.backgroundHandler;
        Rect active = controller.getCropRegion();
        // Nothing is sent when the session, builder, handler or crop region is missing, for
        // example before the preview session exists.
        if (session == null || builder == null || handler == null || active == null) {
            return;
        }
        try {
            CameraCharacteristics characteristics = controller.cameraManager.getCameraCharacteristics(controller.get_cameraId().getValue());
            Integer sensor = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
            boolean front = facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
            float sx;
            float sy;
            // Rotates the view fraction into the sensor's frame. Example: sensor 90 with tap (0.2,
            // 0.5) gives (0.5, 0.8), and a front camera then flips this to (0.5, 0.2).
            switch (sensor == null ? 0 : sensor) {
                case 90:
                    sx = ny;
                    sy = 1.0f - nx;
                    break;
                case 180:
                    sx = 1.0f - nx;
                    sy = 1.0f - ny;
                    break;
                case 270:
                    sx = 1.0f - ny;
                    sy = nx;
                    break;
                default:
                    sx = nx;
                    sy = ny;
                    break;
            }
            if (front) {
                sy = 1.0f - sy;
            }
            // Example: an active area of 4000x3000 gives a 400x300 spot, and sx 0.5 puts its left
            // edge at 2000 - 200 = 1800.
            int w = Math.max(1, active.width() / 10);
            int h = Math.max(1, active.height() / 10);
            int left = clamp(active.left + (int) (sx * active.width()) - w / 2, active.left, active.right - w);
            int top = clamp(active.top + (int) (sy * active.height()) - h / 2, active.top, active.bottom - h);
            MeteringRectangle[] spot = {new MeteringRectangle(left, top, w, h, MeteringRectangle.METERING_WEIGHT_MAX - 1)};
            // The builder's AF mode is captured before it is overwritten, so the posted action has
            // the mode to go back to.
            Integer previousMode = builder.get(CaptureRequest.CONTROL_AF_MODE);
            int previousAfMode = previousMode != null ? previousMode : CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
            Integer maxAf = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
            Integer maxAe = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
            // Regions are only set when the device reports it can take at least one of that kind.
            if (maxAf != null && maxAf > 0) {
                builder.set(CaptureRequest.CONTROL_AF_REGIONS, spot);
            }
            if (maxAe != null && maxAe > 0) {
                builder.set(CaptureRequest.CONTROL_AE_REGIONS, spot);
            }
            builder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_AUTO);
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
            // The start trigger goes in a single capture. The repeating request gets an idle
            // trigger so that auto-focus is not restarted on every frame.
            session.capture(builder.build(), controller.getCaptureCallback(), handler);
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE);
            session.setRepeatingRequest(builder.build(), controller.getCaptureCallback(), handler);
            final CaptureSessionHolder holder = new CaptureSessionHolder(session, builder, handler, previousAfMode);
            // The deadline uses uptime, the same clock Handler.postDelayed counts in.
            holder.deadline = android.os.SystemClock.uptimeMillis() + FOCUS_HOLD_MS;
            holder.pendingCallback = new DeferredAction(controller, holder, (byte) 21);
            controller.pendingTapFocus = holder;
            handler.postDelayed(holder.pendingCallback, FOCUS_HOLD_MS);
        } catch (Exception e) {
            Log.w("CameraFocus", "tap focus failed", e);
        }
    }

    /**
     * When max is below min the result is always min. Example: clamp(5, 10, 8) returns 10, and
     * clamp(50, 10, 40) returns 40.
     */
    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(Math.max(min, max), value));
    }
}
