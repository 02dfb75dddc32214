package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;

/**
 * Stand-in for the app's copy of kotlinx.coroutines' ReceiveChannel (part of the Kotlin/coroutines
 * runtime layer), with the members its channel coroutine implements under their short names:
 * d = cancel(cause), e = tryReceive() (a ChannelResult), i = receive() (suspends until an element
 * comes), iterator(), p = receiveCatching() (a ChannelResult, suspending like receive).
 */
public interface xf4 {
    void d(CancellationException cause);

    Object e();

    Object i(Continuation continuation);

    ChannelIterator iterator();

    Object p(Continuation continuation);
}
