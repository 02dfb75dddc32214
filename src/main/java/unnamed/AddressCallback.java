package unnamed;

/**
 * Reports steps of binding one address to the repository's reconnect log: kind 1 logs what the
 * association flow did (invoke gets the step as text).
 */
public final class AddressCallback implements ValueCallback {
    public final AppRepository repository;
    public final String address;
    public final byte kind;

    public AddressCallback(SyncController repository, String address, byte kind) {
        // The repository is always an AppRepository; callers may hold it as its SyncController.
        this.repository = (AppRepository) repository;
        this.address = address;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        repository.logDecision(address, kind == 1 ? "association" : "binding", String.valueOf(value));
        return kotlin.Unit.INSTANCE;
    }
}
