package unnamed;

/**
 * One queued GATT read or write of GattClient. condition() is asked before dispatch; an operation
 * whose condition no longer holds, or that is dropped on close, is aborted, which tells its caller
 * it did not happen.
 */
public abstract class GattOperation {
    public final Action canRun;

    protected GattOperation(Action canRun) {
        this.canRun = canRun;
    }

    public final Action condition() {
        return canRun;
    }

    public abstract void abort();
}
