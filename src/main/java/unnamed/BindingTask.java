package unnamed;

/**
 * Work the main screen queues on the repository's handler; kind 0 reconnects the bound badges
 * (the device page's connect button, after AppRepository.resetState).
 */
public final class BindingTask implements Runnable {
    public final AppRepository repository;
    public final byte kind;

    public BindingTask(AppRepository repository, byte kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void run() {
        repository.syncDevices("connect");
    }
}
