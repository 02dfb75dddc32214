package unnamed;

/**
 * Stand-in for the task queue a NamedTask is scheduled on (its owner field); NamedTask uses no
 * member of it.
 */
public class TaskOwner {

    /* A task its owner runs when told (TaggedRunnable kind 3). */
    public interface Task {
        void execute();
    }

    /** The task this owner runs; null until one is given. */
    public Task task;
}
