package unnamed;

/**
 * Stand-in for the task queue a NamedTask is scheduled on (its owner field); NamedTask uses no
 * member of it.
 */
public class TaskOwner {
}
