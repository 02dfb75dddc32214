package unnamed;

/**
 * Asks the repository whether work for one request may still go on. Kind 0 (bonding and
 * association) also needs the request to be the repository's active one; kind 1 (the GATT link)
 * only needs the request to stay bondable: Bluetooth on, permission held, address not revoked.
 */
public final class ReadyCheck implements Action {
    public final AppRepository repository;
    public final ConnectionRequest request;
    public final byte kind;

    public ReadyCheck(SyncController repository, ConnectionRequest request, byte kind) {
        // The repository is always an AppRepository; callers may hold it as its SyncController.
        this.repository = (AppRepository) repository;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean ready = repository.isBondable(request);
        if (ready && kind == 0) {
            ready = request.equals(repository.activeRequest);
        }
        return Boolean.valueOf(ready);
    }
}
