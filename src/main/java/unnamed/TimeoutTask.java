package unnamed;

/**
 * GattClient's two timers: kind 0 fires when the link is not up 15 s after connectGatt, kind 1
 * when the operation (or descriptor write) in flight got no answer within 3 s. Either ends the
 * connection with its own status, -1 or -2.
 */
public final class TimeoutTask implements Runnable {
    public static final int STATUS_CONNECT_TIMEOUT = -1;
    public static final int STATUS_OPERATION_TIMEOUT = -2;

    public final GattClient client;
    public final byte kind;

    public TimeoutTask(GattClient client, byte kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.endWithStatus(kind == 0 ? STATUS_CONNECT_TIMEOUT : STATUS_OPERATION_TIMEOUT);
    }
}
