package unnamed;

/**
 * Stand-in for the scheduler a ServiceExecutor keeps beside its ExecutorService; its callers use
 * no member of it.
 */
public interface TaskScheduler {
}
