package unnamed;

import com.oblarel.badge.ui.device.DeviceQrScanActivity;

/**
 * Stand-in for AndroidX LiveData's ObserverWrapper: an observer of a LiveValue that hears values
 * only while it is active. Becoming active hands it the latest value it has not seen yet; a value
 * set while its owner is not started makes it inactive instead. Subclasses say when it should be
 * active (isStarted), which owner it belongs to (isFor) and how it leaves that owner (unregister).
 */
public abstract class ObserverEntry extends TransitionObserver {
    public final ValueConsumer observer;
    public boolean active;
    /** The version of the LiveValue's value this observer was last given; -1 before any. */
    public int lastVersion = -1;

    protected ObserverEntry(LiveValue owner, ValueConsumer observer) {
        super(owner);
        this.observer = observer;
    }

    public abstract boolean isStarted();

    public boolean isFor(DeviceQrScanActivity activity) {
        return false;
    }

    public void unregister() {
        // An entry bound to no owner has nothing to leave.
    }

    public void activeStateChanged(boolean newActive) {
        if (newActive == active) {
            return;
        }
        active = newActive;
        if (active) {
            considerNotify();
        }
    }

    @Override
    public void onChanged(Object value) {
        considerNotify();
    }

    private void considerNotify() {
        if (!active) {
            return;
        }
        if (!isStarted()) {
            activeStateChanged(false);
            return;
        }
        int version = handler.version();
        if (lastVersion >= version) {
            return;
        }
        lastVersion = version;
        observer.accept(handler.getValue());
    }
}
