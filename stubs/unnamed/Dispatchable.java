package unnamed;

/** Stands in for the listener a media player's listener adapter is (TaskDispatcher): told each task result, which it hands to its owner's executor. */
public interface Dispatchable {
    void dispatch(TaskResult event);
}
