package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for a Compose node owning a coroutine context (ActionDispatcher kind 22 makes a scope of it). */
public interface ScopeOwner {
    CoroutineContext context();
}
