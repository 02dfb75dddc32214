package unnamed;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for AndroidX LiveData as the mediator code uses it: a current value and observers told
 * of each new value; observeForever adds an observer that is told the current value at once.
 */
public class LiveValue {
    private Object value;
    private boolean hasValue;
    private final List<SourceEntry> observers = new ArrayList<>();

    public synchronized Object currentValue() {
        return value;
    }

    public void setValue(Object newValue) {
        List<SourceEntry> toTell;
        synchronized (this) {
            value = newValue;
            hasValue = true;
            toTell = new ArrayList<>(observers);
        }
        for (SourceEntry entry : toTell) {
            entry.onChanged(newValue);
        }
    }

    public void observeForever(SourceEntry entry) {
        boolean tell;
        Object current;
        synchronized (this) {
            if (observers.contains(entry)) {
                return;
            }
            observers.add(entry);
            tell = hasValue;
            current = value;
        }
        if (tell) {
            entry.onChanged(current);
        }
    }

    public synchronized void removeObserver(SourceEntry entry) {
        observers.remove(entry);
    }
}
