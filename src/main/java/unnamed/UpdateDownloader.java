/*
 * Runs a firmware update as one coroutine job at a time. start seeds an initial status and
 * launches a FirmwareUpdate body, which is kept in current. The scope pairs a fresh Job with
 * AppDispatchers.main.immediate, so the body runs on that dispatcher. Status is held in state,
 * which stateFlow wraps for observers.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

public final class UpdateDownloader {
    public final Context context;
    public final CameraDeviceController repository;

    /**
     * The last job launched; start checks it to refuse a second run while this one is incomplete.
     */
    public Job job;
    /** The update job's body while one was started (its installing flag tells the screens). */
    public volatile FirmwareUpdate current;
    public final np4 state;
    public final RevisionNotifier stateFlow;
    public final boolean checkBattery;
    public final CoroutineScopeHolder2 scope;

    public UpdateDownloader(
        final Context context,
        final CameraDeviceController repository,
        final boolean checkBattery) {
        this.context = context;
        this.repository = repository;
        this.checkBattery = checkBattery;
        final CoroutineDispatcher ioDispatcher = Dispatchers2.dispatcher;
        this.scope = CoroutineScopes2.scopeOf(
                ObjectUtils.combine(DefaultDispatchers.newJob(), AppDispatchers.main.immediate));
        this.state = new np4(null);
        this.stateFlow = new RevisionNotifier(state);
    }

    public final void start(
        final AppRepository appRepository,
        final DeviceInfo device,
        final FirmwareResult firmware) {
        // A null repository fails here with NullPointerException before any state changes.
        appRepository.getClass();
        // A previous run that has not completed yet is left alone.
        final Job existing = this.job;
        if (existing != null && !existing.isCompleted()) {
            return;
        }
        // The run begins at CHECKING_BATTERY only when checkBattery is set; otherwise it starts
        // directly at DOWNLOADING.
        final StatusBuilder initial = new StatusBuilder(
                device,
                firmware,
                this.checkBattery ? UpdateStatus.CHECKING_BATTERY : UpdateStatus.DOWNLOADING,
                0);
        this.state.k(null, initial);
        final FirmwareUpdate body = new FirmwareUpdate(
                initial,
                this,
                appRepository,
                device,
                firmware,
                null);
        // current is set before the job exists, so it already refers to this run's body when the
        // job starts.
        this.current = body;
        // The job is launched lazily and started explicitly, and it is stored in job only after
        // start returns.
        final Job job = CoroutineScopes2.launch(this.scope, null, StartMode.LAZY, body, 1);
        job.start();
        this.job = job;
    }
}
