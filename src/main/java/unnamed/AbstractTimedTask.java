/*
 * Abstract task holding a running flag and start time; subclasses implement start and stop.
 */
package unnamed;

public abstract class AbstractTimedTask extends BaseTask {
    public boolean running;
    public long startTimeMillis;

    public abstract void start();

    public abstract void stop();
}
