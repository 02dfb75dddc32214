package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * The Compose runtime's marker context of a remembered coroutine scope that was cancelled before
 * its context was first asked for (p54.Z): a context element of its own key, never installed in a
 * running coroutine.
 */
public final class CancelledCoroutineContext extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<CancelledCoroutineContext> KEY = new CoroutineContext.Key<CancelledCoroutineContext>() {
    };

    public CancelledCoroutineContext() {
        super(KEY);
    }
}
