package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Executor;

/*
 * Stand-in for CameraX's CameraDeviceCompat.StateCallbackExecutorWrapper: a camera device state
 * callback that hands each call on to callback on executor (the error through TaskRunnable2
 * kind 4).
 */
public final class DeviceHandler extends CameraDevice.StateCallback {
    public final Executor executor;
    public final CameraDevice.StateCallback callback;

    public DeviceHandler(Executor executor, CameraDevice.StateCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onOpened(CameraDevice device) {
        executor.execute(() -> callback.onOpened(device));
    }

    @Override
    public void onDisconnected(CameraDevice device) {
        executor.execute(() -> callback.onDisconnected(device));
    }

    @Override
    public void onError(CameraDevice device, int error) {
        executor.execute(new TaskRunnable2(this, error, device, (byte) 4));
    }

    @Override
    public void onClosed(CameraDevice device) {
        executor.execute(() -> callback.onClosed(device));
    }
}
