package unnamed;

/**
 * Stand-in for Okio's ForwardingTimeout: every setting goes to delegate, which its owner may swap
 * (to TimeoutHolder.NONE when it lets go of the wrapped timeout).
 */
public class Timeout extends TimeoutHolder {
    public TimeoutHolder delegate = TimeoutHolder.NONE;

    @Override
    public TimeoutHolder deadlineNanoTime(long deadlineNanoTime) {
        return delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public TimeoutHolder timeout(long timeoutNanos) {
        return delegate.timeout(timeoutNanos);
    }

    @Override
    public TimeoutHolder clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override
    public TimeoutHolder clearTimeout() {
        return delegate.clearTimeout();
    }
}
