package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for a Compose node owning a coroutine context (ActionDispatcher kind 22 makes a scope of it). */
public interface ScopeOwner {
    CoroutineContext context();

    /** A coroutine scope over the owner's context. */
    default kotlinx.coroutines.CoroutineScope getScope() {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context());
    }
}
