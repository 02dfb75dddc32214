package unnamed;

import android.content.IntentSender;

/**
 * Hands the companion chooser of one pairing operation to the screen that started it, on the
 * repository's work thread. Only while that operation is still the active request and its chooser
 * is waiting: the chooser is taken (and marked open) and, on the main thread, given to onResult if
 * mayContinue still holds; otherwise it is handed back unopened and the operation cancelled.
 */
public final class ChooserTask implements Runnable {
    public final AppRepository repository;
    public final long operationId;
    public final Action mayContinue;
    public final ValueCallback onResult;

    public ChooserTask(AppRepository repository, long operationId, Action mayContinue, ValueCallback onResult) {
        this.repository = repository;
        this.operationId = operationId;
        this.mayContinue = mayContinue;
        this.onResult = onResult;
    }

    @Override
    public void run() {
        AppRepository repository = this.repository;
        ConnectionRequest request = repository.activeRequest;
        IntentSender sender = repository.chooserRequest;
        if (request == null || request.version != operationId || sender == null || repository.chooserActive) {
            return;
        }
        repository.chooserRequest = null;
        repository.chooserActive = true;
        repository.mainHandler.post(() -> {
            if (Boolean.TRUE.equals(mayContinue.invoke())) {
                onResult.invoke(sender);
            } else {
                repository.chooserActive = false;
                repository.cancelOperation(operationId);
            }
        });
    }
}
