package unnamed;

import android.content.Intent;

/**
 * Runnable posted to the main handler. Variant 13 is BadgeServiceLifecycle's start timeout: the
 * standby service did not come up within 6 s, so its start is withdrawn and UNAVAILABLE is
 * reported; lastStartRequest stays, so the same class is not tried again in this foreground
 * session.
 */
public final class PostedTask implements Runnable {
    public final Object target;
    public final byte variant;

    public PostedTask(Object target, byte variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void run() {
        if (variant == 13) {
            BadgeServiceLifecycle lifecycle = (BadgeServiceLifecycle) target;
            String pending = lifecycle.pendingServiceClass;
            if (pending == null) {
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(lifecycle.application, pending);
            lifecycle.application.stopService(intent);
            lifecycle.pendingServiceClass = null;
            lifecycle.stateFlow.k(null, ForegroundState.UNAVAILABLE);
        }
    }
}
