package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

/**
 * Guava's ForwardingListenableFuture (com.google.common.util.concurrent, served) as
 * ScheduledFutureWrapper extends it, under its obfuscated names: s() is delegate() (a
 * ListenableFuture), b(listener, executor) the forwarded addListener, which addListener hands on
 * to. The served class forwards the rest of the Future to delegate().
 */
public abstract class iq1 extends ForwardingListenableFuture {
    public final byte kind;

    protected iq1(byte kind) {
        this.kind = kind;
    }

    public abstract Object s();

    public abstract void b(Runnable listener, Executor executor);

    @Override
    protected ListenableFuture delegate() {
        return (ListenableFuture) s();
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        b(listener, executor);
    }
}
