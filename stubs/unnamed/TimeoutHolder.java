package unnamed;

/**
 * Stand-in for Okio's Timeout: an optional deadline (a System.nanoTime() instant) and an optional
 * per-operation timeout. NONE is the timeout that never expires and keeps no settings.
 */
public class TimeoutHolder {
    public static final TimeoutHolder NONE = new TimeoutHolder() {
        @Override
        public TimeoutHolder deadlineNanoTime(long deadlineNanoTime) {
            return this;
        }

        @Override
        public TimeoutHolder timeout(long timeoutNanos) {
            return this;
        }
    };

    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutNanos;

    public TimeoutHolder deadlineNanoTime(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public TimeoutHolder timeout(long timeoutNanos) {
        if (timeoutNanos < 0) {
            throw new IllegalArgumentException("timeout < 0: " + timeoutNanos);
        }
        this.timeoutNanos = timeoutNanos;
        return this;
    }

    public TimeoutHolder clearDeadline() {
        this.hasDeadline = false;
        return this;
    }

    public TimeoutHolder clearTimeout() {
        this.timeoutNanos = 0;
        return this;
    }
}
