package unnamed;

/**
 * Work posted to the repository handler for one request. Kind 1 is the retry after a GATT link
 * ended: the address is asked for a connection again (requestConnection, which leaves a link that
 * came up meanwhile in place and gives the new link its own id). Kind 0 starts bonding the request.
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
        repository.requestConnection(request.address, "gatt-retry", false);
    }
}
