package unnamed;

/**
 * BluetoothBonder's timer: when the bond did not complete in time, the attempt ends as failed.
 */
public final class TimeoutRunnable implements Runnable {
    public final BluetoothBonder bonder;
    public final byte kind;

    public TimeoutRunnable(BluetoothBonder bonder, byte kind) {
        this.bonder = bonder;
        this.kind = kind;
    }

    @Override
    public void run() {
        bonder.complete(false);
    }
}
