package unnamed;

// Runs or resumes work after a delay.
public interface DelayedScheduler {
    ScheduledHandle scheduleDelayed(long delay, Runnable block, CoroutineContextHolder context);

    /**
     * Resumes the callback after the delay; unlike scheduleDelayed, it returns no handle.
     */
    void scheduleResume(long delay, ResumeCallback callback);
}
