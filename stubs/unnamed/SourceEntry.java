package unnamed;

/* Stand-in for MediatorLiveData.Source: one source of a mediator with the observer it feeds. */
public final class SourceEntry {
    public final LiveValue source;
    public final ObserverAdapter observer;

    public SourceEntry(LiveValue source, ObserverAdapter observer) {
        this.source = source;
        this.observer = observer;
    }

    public void onChanged(Object value) {
        observer.onChanged(value);
    }
}
