package unnamed;

/**
 * Work posted to the repository handler for one request. Kind 1 is the retry after a GATT link
 * ended: it connects the request again (connect checks that the request is still bondable and
 * replaces any older link of the address). Kind 0 starts bonding the request.
 */
public final class ConnectionTask implements Runnable {
    public final AppRepository repository;
    public final ConnectionRequest request;
    public final byte kind;

    public ConnectionTask(AppRepository repository, ConnectionRequest request, byte kind) {
        this.repository = repository;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            repository.startBonding(request);
            return;
        }
        repository.connect(request);
    }
}
