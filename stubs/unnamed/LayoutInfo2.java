package unnamed;

/*
 * Stand-in for AndroidX MediatorLiveData as DispatchRunnable kind 19 adds a source: its sources by
 * LiveValue (an ObserverMap of SourceEntry) and the number of active observers (sources are
 * observed only while it has some: onActive plugs every source, onInactive unplugs them).
 */
public class LayoutInfo2 extends LiveValue {
    public final ObserverMap sources = new ObserverMap();
    public int activeObserverCount;

    @Override
    public void onActive() {
        activeObserverCount = observerCount();
        ObserverIterator it = sources.iterator();
        while (it.hasNext()) {
            TransitionObserver source = (TransitionObserver) it.next().getValue();
            source.handler.dispatch(source);
        }
    }

    @Override
    public void onInactive() {
        activeObserverCount = 0;
        ObserverIterator it = sources.iterator();
        while (it.hasNext()) {
            ((TransitionObserver) it.next().getValue()).detach();
        }
    }
}
