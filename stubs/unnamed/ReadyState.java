package unnamed;

/**
 * Stand-in for kotlinx's NodeList as an incomplete job state reports it (Readiness.getState is
 * Incomplete.list): the list of the job's completion handlers. ExceptionList is the one kind.
 */
public interface ReadyState {
}
