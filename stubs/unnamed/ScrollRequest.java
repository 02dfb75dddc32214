package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for Compose's bring-into-view request: the bounds to show (null: nothing left to show) and the caller waiting for it. */
public final class ScrollRequest {
    public final Action boundsProvider;
    public final Continuation continuation;

    public ScrollRequest(Action boundsProvider, Continuation continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }
}
