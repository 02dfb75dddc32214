package unnamed;

/*
 * Stand-in for AndroidX MediatorLiveData.Source as a mediator plugs and unplugs it (the same type as
 * SourceEntry, which extends it): handler is the source LiveData; handler.dispatch(this) plugs it
 * (observeForever), detach() unplugs it (removeObserver); onChanged gets each value of the source.
 */
public abstract class TransitionObserver {
    public final LiveValue handler;

    protected TransitionObserver(LiveValue handler) {
        this.handler = handler;
    }

    public abstract void onChanged(Object value);

    public void detach() {
        handler.removeObserver(this);
    }
}
