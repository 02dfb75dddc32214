package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for Guava's ForwardingListenableFuture base as ScheduledFutureWrapper extends it:
 * s() is delegate(), b(listener, executor) the forwarded addListener, which addListener hands on
 * to.
 */
public abstract class iq1 {
    public final byte kind;

    protected iq1(byte kind) {
        this.kind = kind;
    }

    public abstract Object s();

    public abstract void b(Runnable listener, Executor executor);

    public void addListener(Runnable listener, Executor executor) {
        b(listener, executor);
    }
}
