package unnamed;

/**
 * Writes one command frame to a badge's GATT link on the repository's work thread. callback gets
 * the frame once the badge acknowledged the write; onError runs when there is no ready link for
 * the address or the write failed.
 */
public final class CommandTask implements Runnable {
    public final AppRepository repository;
    public final String address;
    public final Action onError;
    public final ValueCallback callback;
    public final byte[] data;

    public CommandTask(AppRepository repository, String address, Action onError, ValueCallback callback, byte[] data) {
        this.repository = repository;
        this.address = address;
        this.onError = onError;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void run() {
        final GattClient client = repository.clientFor(address);
        if (client == null || client.closed || !client.ready) {
            onError.invoke();
            return;
        }
        final byte[] frame = data;
        ValueCallback result = new ValueCallback() {
            @Override
            public Object invoke(Object written) {
                if (Boolean.TRUE.equals(written)) {
                    callback.invoke(frame);
                } else {
                    onError.invoke();
                }
                return null;
            }
        };
        client.queueWrite(new Action() {
            @Override
            public Object invoke() {
                return !client.closed && client.ready;
            }
        }, result, false, frame);
    }
}
