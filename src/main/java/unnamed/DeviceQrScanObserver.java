/*
 * Observer entry bound to a DeviceQrScanActivity's lifecycle. It counts as active while the
 * activity is at least STARTED and removes its wrapped observer from the LiveValue once the
 * activity is DESTROYED. onStateChanged feeds each lifecycle change into activeStateChanged, and
 * unregister detaches the entry from the lifecycle.
 */
package unnamed;

import com.oblarel.badge.ui.device.DeviceQrScanActivity;

public final class DeviceQrScanObserver extends ObserverEntry implements EventObserver {
    public final DeviceQrScanActivity activity;
    public final LiveValue owner;

    public DeviceQrScanObserver(
            final LiveValue owner,
            final DeviceQrScanActivity activity,
            final TaggedCallback callback) {
        super(owner, callback);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void unregister() {
        LifecycleOwners.of(this.activity).getLifecycle().removeObserver(this);
    }

    @Override
    public final boolean isFor(final DeviceQrScanActivity activity) {
        return this.activity == activity;
    }

    @Override
    public final boolean isStarted() {
        // Relies on LifecycleState's declaration order: STARTED and every state declared after it
        // count as started.
        return LifecycleOwners.of(this.activity).getLifecycle().getCurrentState().compareTo(LifecycleState.STARTED) >= 0;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner source, final LifecycleEvent event) {
        final Lifecycle lifecycle = LifecycleOwners.of(this.activity).getLifecycle();
        LifecycleState state = lifecycle.getCurrentState();
        // After destruction the entry is dropped through the owner instead of reporting an
        // inactive state.
        if (state == LifecycleState.DESTROYED) {
            this.owner.removeObserver(super.observer);
            return;
        }
        // Repeat until the lifecycle state stops changing during the callback.
        LifecycleState previous = null;
        // Because previous starts as null, the body runs at least once; the loop ends when a fresh
        // read matches the state just reported.
        while (previous != state) {
            this.activeStateChanged(this.isStarted());
            previous = state;
            final LifecycleState nextState = lifecycle.getCurrentState();
            state = nextState;
        }
    }
}
