package unnamed;

/** Stands in for a holder that takes a state snapshot (setState), as TaskDispatcher hands one on. */
public interface StateStore {
    void setState(StateSnapshot state);
}
