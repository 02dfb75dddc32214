package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.oblarel.badge.ui.camera.CameraBridgeActivity;

/**
 * ConnectTask kind 0 of the camera screen (ConnectTask is MainActivity's own listener under that
 * name): the repository's binding changes reach the screen. Once the screen chose its badge, a
 * binding snapshot for another badge, or one showing its badge no longer READY after the session
 * started, ends the screen, as the app-wide camera controller then releases the session anyway.
 */
public final class BridgeBindingListener implements SyncListener {
    public final CameraBridgeActivity activity;
    public final byte kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BridgeBindingListener(CameraBridgeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onBindingState(final BindingSnapshot snapshot) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                CameraBridgeActivity activity = BridgeBindingListener.this.activity;
                String deviceId = activity.deviceId;
                if (deviceId == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                boolean otherBadge = snapshot.address != null && !deviceId.equals(snapshot.address);
                boolean lost = deviceId.equals(snapshot.address) && snapshot.state != BindingState.READY && activity.sessionStarted;
                if (otherBadge || lost) {
                    activity.finish();
                }
            }
        });
    }
}
