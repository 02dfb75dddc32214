package unnamed;

import com.oblarel.badge.ui.device.DeviceQrScanActivity;

/**
 * Ties an observer entry to the activity's lifecycle. It counts as active from STARTED onward and
 * is detached once the activity is destroyed.
 */
public final class DeviceQrScanObserver extends ObserverEntry implements LifecycleStateObserver {
    public final DeviceQrScanActivity activity;
    public final ObservableValue owner;

    public DeviceQrScanObserver(
            final ObservableValue owner,
            final DeviceQrScanActivity activity,
            final TaggedCallback callback) {
        super(owner, callback);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void unregister() {
        this.activity.lifecycleTracker.removeObserver(this);
    }

    @Override
    public final boolean isFor(final DeviceQrScanActivity activity) {
        return this.activity == activity;
    }

    @Override
    public final boolean isStarted() {
        // True for STARTED and every lifecycle state ordered after it.
        return this.activity.lifecycleTracker.state.compareTo(LifecycleState.STARTED) >= 0;
    }

    @Override
    public final void onStateChanged(final LifecycleSource source, final LifecycleEvent event) {
        final LifecycleTracker lifecycle = this.activity.lifecycleTracker;
        LifecycleState state = lifecycle.state;
        if (state == LifecycleState.DESTROYED) {
            // A destroyed activity only detaches the observer. activeStateChanged is not called.
            this.owner.removeObserver(super.observer);
            return;
        }
        // Repeat until the lifecycle state stops changing during the callback.
        LifecycleState previous = null;
        while (previous != state) {
            this.activeStateChanged(this.isStarted());
            previous = state;
            final LifecycleState nextState = lifecycle.state;
            state = nextState;
        }
    }
}
