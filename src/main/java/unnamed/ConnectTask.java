package unnamed;

import android.bluetooth.BluetoothGatt;

import com.oblarel.badge.MainActivity;

/**
 * A repository listener, by tag: told of the binding steps (on the main thread) and of the badge
 * links' GATT events (on the GATT thread).
 * - 2, CameraController2's releaseListener: a binding change away from the camera session's badge
 *   or connection releases the session; the badge's notified packets go to onBadgePacket.
 * - 4, MainActivity's presenceListener: while the screen lives, each step refreshes it, lets a
 *   binding that waits for the step (the companion chooser of its own operation) go on, and reads
 *   the connected badge (refreshPresence runs the sync once a link is ready).
 */
public final class ConnectTask implements SyncListener, GattEventListener {
    public final Object owner;
    public final byte tag;

    public ConnectTask(Object owner, byte tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onBindingState(BindingSnapshot snapshot) {
        if (tag == 2) {
            CameraController2 controller = (CameraController2) owner;
            controller.mainHandler.post(() -> {
                String cameraId = controller.cameraId;
                if (cameraId != null && (!cameraId.equals(snapshot.address) || !java.util.Objects.equals(snapshot.connectionId, controller.expectedDeviceId))) {
                    controller.requireResetOnMain(false);
                }
            });
            return;
        }
        MainActivity activity = (MainActivity) owner;
        if (activity.isDestroyed()) {
            return;
        }
        activity.refreshUi();
        activity.maybeStartBinding();
        activity.refreshPresence();
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
    }

    @Override
    public void onNotification(String address, byte[] value) {
        if (tag == 2) {
            ((CameraController2) owner).onBadgePacket(address, value);
        }
    }
}
