package unnamed;

import java.util.UUID;

/**
 * A characteristic read of service/characteristic. callback gets the value read, or null when the
 * read failed, was aborted, or shouldDeliver no longer holds when it completes.
 */
public final class ReadOperation extends GattOperation {
    public final UUID service;
    public final UUID characteristic;
    public final ValueCallback callback;
    public final Action shouldDeliver;

    public ReadOperation(Action canRun, UUID service, UUID characteristic, ValueCallback callback, Action shouldDeliver) {
        super(canRun);
        this.service = service;
        this.characteristic = characteristic;
        this.callback = callback;
        this.shouldDeliver = shouldDeliver;
    }

    @Override
    public void abort() {
        callback.invoke(null);
    }
}
