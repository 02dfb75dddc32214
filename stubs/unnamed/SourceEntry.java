package unnamed;

/* Stand-in for MediatorLiveData.Source: one source of a mediator with the observer it feeds. */
public final class SourceEntry extends TransitionObserver {
    public final LiveValue source;
    public final ObserverAdapter observer;

    public SourceEntry(LiveValue source, ObserverAdapter observer) {
        super(source);
        this.source = source;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        observer.onChanged(value);
    }
}
