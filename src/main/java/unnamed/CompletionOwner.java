package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Something that may hold a pending completion: DeferredAction2 kind 2 completes it with Unit
 * when its enabled flag is set. A null handle means nothing waits.
 */
public interface CompletionOwner {

    CompletableDeferred<kotlin.Unit> completionHandle();
}
