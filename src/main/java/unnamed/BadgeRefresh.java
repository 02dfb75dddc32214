package unnamed;

/**
 * Work the main screen queues on the repository's handler; kind 1 (the presence row after a
 * failed presence scan) restarts the presence scan of the bound badges (mayRestart: restart).
 */
public final class BadgeRefresh implements Runnable {
    public final AppRepository repository;
    public final boolean restart;
    public final byte kind;

    public BadgeRefresh(AppRepository repository, boolean restart, byte kind) {
        this.repository = repository;
        this.restart = restart;
        this.kind = kind;
    }

    @Override
    public void run() {
        repository.refreshScanner(restart);
    }
}
