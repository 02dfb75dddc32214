package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the scope side of Compose's produceState scope: the coroutine context a state
 * holder runs its producer in (DelegatingState).
 */
public interface ContextOwner {
    CoroutineContext getOwner();
}
