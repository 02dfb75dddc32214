package unnamed;

/**
 * Stand-in for the library base class of timed tasks (AbstractTimedTask extends it); the callers
 * use no member of it.
 */
public abstract class BaseTask {
    protected BaseTask() {
    }
}
