/*
 * Couples a coroutine with a Channel. Sending, receiving, iterating and closing go straight to the
 * channel, while the coroutine's own lifecycle closes or cancels it. Normal completion closes the
 * channel without a cause, failure closes it with the exception, and cancellation cancels the
 * channel before the coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.JobCancellationException;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelIterator;

public final class ChannelBackedCoroutine extends d0 implements bd0, xf4 {
    public final Channel channel;

    public ChannelBackedCoroutine(CoroutineContext context, Channel channel) {
        super(context, true);
        this.channel = channel;
    }

    @Override
    public final Object a(Continuation continuation2, Object obj) {
        return this.channel.send(obj, continuation2);
    }

    @Override
    public final void d(CancellationException cancellationException) {
        // Cancelling a coroutine that already completed exceptionally or is already cancelled does
        // nothing, so repeated cancels are ignored.
        Object state = K();
        if ((state instanceof CompletedExceptionally) || isCancelled()) {
            return;
        }
        // A null cause is replaced by a default JobCancellationException naming this coroutine.
        if (cancellationException == null) {
            cancellationException = new JobCancellationException(B(), null, this);
        }
        x(cancellationException);
    }

    @Override
    public final Object e() {
        return ChannelCalls.tryReceive(this.channel);
    }

    @Override
    public final void e0(Throwable th, boolean handled) {
        // The failure is reported to handleCoroutineException only when channel rejected it and the caller
        // did not handle it.
        if (this.channel.close(th) || handled) {
            return;
        }
        CoroutineExceptionHandlerKt.handleCoroutineException(this.Y, th);
    }

    @Override
    public final void f0(Object obj) {
        Unit unit = (Unit) obj;
        // The Unit result carries nothing; completion only closes the channel.
        this.channel.close(null);
    }

    @Override
    public final Object i(Continuation continuation2) {
        return this.channel.receive(continuation2);
    }

    @Override
    public final ChannelIterator iterator() {
        Channel delegate = this.channel;
        delegate.getClass();
        return delegate.iterator();
    }

    @Override
    public final boolean j(Throwable th) {
        return this.channel.close(th);
    }

    @Override
    public final Object n(Object obj) {
        return ChannelCalls.trySend(this.channel, obj);
    }

    @Override
    public final boolean o() {
        return this.channel.isClosedForSend();
    }

    @Override
    public final Object p(Continuation clause) {
        Channel delegate = this.channel;
        delegate.getClass();
        return ChannelCalls.receiveCatching(delegate, clause);
    }

    @Override
    public final void x(CancellationException cancellationException) {
        // The channel is cancelled first, then w() runs with the same exception.
        this.channel.cancel(cancellationException);
        w(cancellationException);
    }
}
