package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A kotlinx.coroutines.CoroutineScope under the name the decompiled callers type their scopes
 * with; {@link CoroutineScopes2#create} makes one.
 */
public interface CoroutineScopeHolder2 extends CoroutineScope {
}
