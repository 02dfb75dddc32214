package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;

/**
 * MediaPreviewsKt.MediaThumbnail's lifecycle callback (kind 7), told each lifecycle event of the
 * screen: media shows only while it is resumed. On resume the preview is visible again and, when
 * no preview load runs any more (the job in loadJob was stopped), the load is asked for again by
 * moving the request counter (a key of the load effect). On pause the preview hides and its
 * running load is cancelled.
 */
public final class PreviewRequestLambda implements ValueCallback {
    public final LifecycleOwner owner;
    public final AtomicReference loadJob;
    public final StateHolder3 visibleState;
    public final CompletionSink requestCounter;
    public final byte kind;

    public PreviewRequestLambda(LifecycleOwner owner, AtomicReference loadJob, StateHolder3 visibleState, CompletionSink requestCounter,
            byte kind) {
        this.owner = owner;
        this.loadJob = loadJob;
        this.visibleState = visibleState;
        this.requestCounter = requestCounter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        if (event == LifecycleEvent.ON_RESUME) {
            visibleState.setValue(Boolean.TRUE);
            Object job = loadJob.get();
            if (!(job instanceof Job) || !((Job) job).isActive()) {
                requestCounter.update(requestCounter.get() + 1L);
            }
        } else if (event == LifecycleEvent.ON_PAUSE) {
            visibleState.setValue(Boolean.FALSE);
            Object job = loadJob.getAndSet(null);
            if (job instanceof Job) {
                ((Job) job).cancel(null);
            }
        }
        return UnitValue.INSTANCE;
    }
}
