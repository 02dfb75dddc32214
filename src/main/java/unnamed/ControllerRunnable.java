package unnamed;

/**
 * The repository's scheduled ACL reconnect (DispatchTask2 kind 2 posts it when a bound badge's
 * ACL link comes up and listeners wait): when it runs and is still the pending one, and the
 * bindings have not changed since it was made (clock), a badge still bound, unrevoked and without
 * a session is asked for a connection; otherwise the decision is logged.
 */
public final class ControllerRunnable implements Runnable {
    public final AppRepository controller;
    public final long scheduledAt;
    public final String address;
    public final byte kind;

    public ControllerRunnable(AppRepository controller, long scheduledAt, String address, byte kind) {
        this.controller = controller;
        this.scheduledAt = scheduledAt;
        this.address = address;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppRepository repository = controller;
        if (repository.pendingAclTask != this) {
            return;
        }
        repository.pendingAclTask = null;
        if (!repository.isReady()) {
            return;
        }
        if (repository.getClock().now() != scheduledAt) {
            repository.logEvent(address, "acl", "stale");
            return;
        }
        new DeviceRunnable(repository, address, kind).run();
    }
}
