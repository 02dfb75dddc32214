package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the app's copy of kotlinx.coroutines' SendChannel (part of the Kotlin/coroutines
 * runtime layer), with the members its channel coroutine implements under their short names:
 * a = send(element) (suspends while the channel is full), j = close(cause), n = trySend(element)
 * (a ChannelResult), o = isClosedForSend.
 */
public interface bd0 {
    Object a(Continuation continuation, Object element);

    boolean j(Throwable cause);

    Object n(Object element);

    boolean o();
}
