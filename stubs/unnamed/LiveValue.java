package unnamed;

import com.oblarel.badge.ui.device.DeviceQrScanActivity;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for AndroidX LiveData as the mediator code uses it: a current value (getValue, also
 * called currentValue) and observers told of each new value; observeForever (dispatch) adds an
 * observer that is told the current value at once, observe one that hears values while its
 * activity is started. onActive runs when the first observer is added
 * and onInactive when the last one is removed.
 */
public class LiveValue {
    private Object value;
    private boolean hasValue;
    private int version = -1;
    private final List<TransitionObserver> observers = new ArrayList<>();

    public synchronized Object getValue() {
        return value;
    }

    public Object currentValue() {
        return getValue();
    }

    public void setValue(Object newValue) {
        List<TransitionObserver> toTell;
        synchronized (this) {
            value = newValue;
            hasValue = true;
            version++;
            toTell = new ArrayList<>(observers);
        }
        for (TransitionObserver entry : toTell) {
            entry.onChanged(newValue);
        }
    }

    public void observeForever(SourceEntry entry) {
        dispatch(entry);
    }

    /* observeForever under the name the mediator's plug step calls. */
    public void dispatch(TransitionObserver entry) {
        boolean tell;
        boolean first;
        Object current;
        synchronized (this) {
            if (observers.contains(entry)) {
                return;
            }
            first = observers.isEmpty();
            observers.add(entry);
            tell = hasValue;
            current = value;
        }
        if (first) {
            onActive();
        }
        if (tell) {
            entry.onChanged(getValue());
        }
    }

    /*
     * observe(owner, observer): the observer hears values while the activity is started
     * (DeviceQrScanObserver follows its lifecycle) and leaves once it is destroyed.
     */
    public void observe(DeviceQrScanActivity owner, TaggedCallback observer) {
        Lifecycle lifecycle = LifecycleOwners.of(owner).getLifecycle();
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            return;
        }
        DeviceQrScanObserver entry = new DeviceQrScanObserver(this, owner, observer);
        dispatch(entry);
        lifecycle.addObserver(entry);
    }

    public void removeObserver(TransitionObserver entry) {
        boolean last;
        synchronized (this) {
            last = observers.remove(entry) && observers.isEmpty();
        }
        if (last) {
            onInactive();
        }
    }

    /* How many values have been set, less one: -1 before the first (LiveData's version). */
    public synchronized int version() {
        return version;
    }

    /*
     * removeObserver(observer) of an observer added through an ObserverEntry: the entry leaves the
     * list and its owner, and goes inactive.
     */
    public void removeObserver(ValueConsumer observer) {
        ObserverEntry found = null;
        synchronized (this) {
            for (TransitionObserver entry : observers) {
                if (entry instanceof ObserverEntry && ((ObserverEntry) entry).observer == observer) {
                    found = (ObserverEntry) entry;
                    break;
                }
            }
        }
        if (found == null) {
            return;
        }
        removeObserver((TransitionObserver) found);
        found.unregister();
        found.activeStateChanged(false);
    }

    /* The number of observers now (LiveData's active count: observeForever observers are always active). */
    public synchronized int observerCount() {
        return observers.size();
    }

    /* LiveData.onActive: the first observer came; a plain LiveData has nothing to start. */
    public void onActive() {
    }

    /* LiveData.onInactive: the last observer left; a plain LiveData has nothing to stop. */
    public void onInactive() {
    }
}
