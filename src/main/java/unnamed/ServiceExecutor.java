package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * An {@link Executor} that runs every task on the given {@link ExecutorService}; a scheduler is kept alongside it.
 */
public final class ServiceExecutor implements Executor {
    public final ExecutorService service;
    public final TaskScheduler scheduler;

    public ServiceExecutor(ExecutorService executorService,
                           TaskScheduler taskScheduler) {
        this.service = executorService;
        this.scheduler = taskScheduler;
    }

    @Override
    public void execute(Runnable command) {
        // Every command goes straight to service, so rejection and ordering follow that service's
        // rules.
        service.execute(command);
    }
}
