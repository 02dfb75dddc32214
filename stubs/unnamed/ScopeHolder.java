package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the Compose runtime's remembered coroutine scope holder (rememberCoroutineScope's
 * RememberObserver): the scope it made, cancelled when it leaves the composition (ActionDispatcher
 * kind 0).
 */
public final class ScopeHolder {
    public final CoroutineScope scope;

    public ScopeHolder(CoroutineScope scope) {
        this.scope = scope;
    }
}
