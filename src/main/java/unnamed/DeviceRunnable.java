package unnamed;

/**
 * An ACL link of a badge came up (non-TECNO path of DispatchTask2 kind 2): on the repository's
 * handler, a badge that is bound, unrevoked and without a session is asked for a connection.
 */
public final class DeviceRunnable implements Runnable {
    public final AppRepository controller;
    public final String address;
    public final byte kind;

    public DeviceRunnable(AppRepository controller, String address, byte kind) {
        this.controller = controller;
        this.address = address;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppRepository repository = controller;
        if (!repository.isReady()) {
            return;
        }
        if (repository.revokedAddresses.contains(address) || !repository.deviceStore.boundAddresses().contains(address)) {
            repository.logEvent(address, "acl", "unbound-or-revoked");
            return;
        }
        if (repository.sessions.containsKey(address)) {
            repository.logEvent(address, "acl", "existing-session");
            return;
        }
        repository.requestConnection(address, "acl", false);
    }
}
