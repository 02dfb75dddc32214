package unnamed;

/**
 * A characteristic write: data goes to the badge's write characteristic, with or without a
 * response. callback gets true once the badge acknowledged it, false when it failed or was
 * aborted.
 */
public final class WriteOperation extends GattOperation {
    public final ValueCallback callback;
    public final boolean noResponse;
    public final byte[] data;

    public WriteOperation(Action canRun, ValueCallback callback, boolean noResponse, byte[] data) {
        super(canRun);
        this.callback = callback;
        this.noResponse = noResponse;
        this.data = data;
    }

    public void complete(boolean success) {
        callback.invoke(Boolean.valueOf(success));
    }

    @Override
    public void abort() {
        complete(false);
    }
}
