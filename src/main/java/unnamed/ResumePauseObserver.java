/*
 * A single shared lifecycle owner that turns resume counts into events on its own Lifecycle
 * registry. onStartedResume increments resumedCount. On the first resume it either dispatches
 * ON_RESUME, when a resume is pending, or removes pauseRunnable from handler. That runnable, a
 * TaggedRunnable with tag 26, later dispatches ON_PAUSE and ON_STOP when the counts are back at
 * zero.
 */
package unnamed;

import android.os.Handler;

public final class ResumePauseObserver implements LifecycleOwner {
    public static final ResumePauseObserver INSTANCE = new ResumePauseObserver();
    public int startedCount;
    public int resumedCount;
    public Handler handler;
    /**
     * Starts true, so the very first resume dispatches ON_RESUME instead of touching handler; the
     * tag-26 runnable sets it true again after a pause.
     */
    public boolean pendingResume = true;
    public boolean pendingStop = true;
    public final Lifecycle registry = new Lifecycle(this, true);
    /**
     * Tag 26 makes TaggedRunnable.run perform the delayed pause and stop checks against this
     * instance.
     */
    public final TaggedRunnable pauseRunnable = new TaggedRunnable(this, (byte) 26);
    public final BadgeStateCallback stopRunnable = new BadgeStateCallback(this, (byte) 23);

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }

    /**
     * Only the transition of resumedCount from 0 to 1 does anything; later calls just increment
     * the count.
     */
    public final void onStartedResume() {
        int i = resumedCount + 1;
        resumedCount = i;
        Lifecycle lifecycleOwner;
        if (i == 1) {
            lifecycleOwner = this.registry;
            if (pendingResume) {
                lifecycleOwner.handleEvent(LifecycleEvent.ON_RESUME);
                pendingResume = false;
                return;
            }
            Handler handler = this.handler;
            // Throws a NullPointerException if handler was never assigned and this path runs, that
            // is, a first resume while no resume is pending.
            handler.getClass();
            // Cancelling the queued pause means a quick pause followed by a resume produces
            // neither ON_PAUSE nor a second ON_RESUME.
            handler.removeCallbacks(this.pauseRunnable);
        }
    }
}
