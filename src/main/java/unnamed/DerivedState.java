/*
 * Holds a value that follows a swappable source: getValue returns the source's value, or the
 * initial value while no source is set. onActive dispatches each registered observer through its
 * handler, and onInactive detaches each one. setSource detaches the observer held for the previous
 * source, then posts a dispatch for the new one.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class DerivedState extends LayoutInfo2 {
    public final Object current;
    public final Object initialValue;
    public LiveValue source;
    /**
     * Aliases the inherited sources map, so observers registered there are the ones iterated and
     * looked up here.
     */
    public ObserverMap observers = this.sources;
    public final ErrorReporter reporter = new ErrorReporter((byte) 29);

    public DerivedState(Object initialValue) {
        this.initialValue = initialValue;
        this.current = initialValue;
    }

    @Override
    public final Object getValue() {
        LiveValue observableValue = this.source;
        // Until setSource is first called, initialValue is returned.
        if (observableValue == null) {
            return this.initialValue;
        }
        Object value = observableValue.getValue();
        this.reporter.getClass();
        return value;
    }

    @Override
    public final void onActive() {
        Iterator it = this.observers.iterator();
        while (((ObserverIterator) it).hasNext()) {
            TransitionObserver transitionObserver = (TransitionObserver) ((Map.Entry) it.next()).getValue();
            transitionObserver.handler.dispatch(transitionObserver);
        }
    }

    @Override
    public final void onInactive() {
        // Detaching during inactivity leaves the entries in the map, so onActive can dispatch them
        // again.
        Iterator it = this.observers.iterator();
        while (((ObserverIterator) it).hasNext()) {
            ((TransitionObserver) ((Map.Entry) it.next()).getValue()).detach();
        }
    }

    public final void setSource(LiveValue observableValue) {
        // getClass() throws NullPointerException for a null source before any state changes.
        observableValue.getClass();
        LiveValue previousSource = this.source;
        if (previousSource != null) {
            TransitionObserver transitionObserver = (TransitionObserver) this.observers.get(previousSource);
            if (transitionObserver != null) {
                transitionObserver.detach();
            }
        }
        this.source = observableValue;
        // Work for the new source is posted through ContextUtils instead of running inside this
        // call.
        ContextUtils.post(new DispatchRunnable(this, observableValue, (byte) 19));
    }
}
