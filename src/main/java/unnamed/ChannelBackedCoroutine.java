package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.CancellationException;

/**
 * A coroutine that forwards channel operations to channel. Cancelling or completing it also closes
 * channel.
 */
public final class ChannelBackedCoroutine extends d0 implements bd0, xf4 {
    public final FrameChannel channel;

    public ChannelBackedCoroutine(CoroutineContext context, FrameChannel channel) {
        super(context, true);
        this.channel = channel;
    }

    @Override
    public final Object a(Continuation continuation2, Object obj) {
        return this.channel.a(continuation2, obj);
    }

    @Override
    public final void d(CancellationException cancellationException) {
        Object state = K();
        // Already failed, or finishing and already cancelled: a repeated cancel is ignored.
        if ((state instanceof FailedState) || ((state instanceof FinishingState) && ((FinishingState) state).e())) {
            return;
        }
        if (cancellationException == null) {
            // A null cause is replaced so channel and the coroutine always get a non-null
            // exception.
            cancellationException = new u92(B(), null, this);
        }
        x(cancellationException);
    }

    @Override
    public final Object e() {
        return this.channel.e();
    }

    @Override
    public final void e0(Throwable th, boolean handled) {
        // The failure is reported to ModifierChain.r only when channel rejected it and the caller
        // did not handle it.
        if (this.channel.c(th, false) || handled) {
            return;
        }
        ModifierChain.r(this.Y, th);
    }

    @Override
    public final void f0(Object obj) {
        Unit unit = (Unit) obj;
        // Normal completion closes channel with a null cause.
        this.channel.j(null);
    }

    @Override
    public final Object i(Continuation continuation2) {
        return this.channel.i(continuation2);
    }

    @Override
    public final e00 iterator() {
        FrameChannel delegate = this.channel;
        delegate.getClass();
        return new e00(delegate);
    }

    @Override
    public final boolean j(Throwable th) {
        return this.channel.c(th, false);
    }

    @Override
    public final Object n(Object obj) {
        return this.channel.n(obj);
    }

    @Override
    public final boolean o() {
        return this.channel.o();
    }

    @Override
    public final Object p(ParallelBatchCoroutine clause) {
        FrameChannel delegate = this.channel;
        delegate.getClass();
        return FrameChannel.E(delegate, clause);
    }

    @Override
    public final void x(CancellationException cancellationException) {
        // The channel is cancelled before the coroutine itself.
        this.channel.c(cancellationException, true);
        w(cancellationException);
    }
}
