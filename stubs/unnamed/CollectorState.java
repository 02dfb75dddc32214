package unnamed;

import java.util.Collection;

/**
 * Stand-in for a snapshot-change waiter (part of the Compose stand-in), as its apply observer
 * (SwitchLambda default kind) reads it: under lock, when a changed set meets the keys it read
 * (keySet, or observedKeys while keySet is null), callback completes.
 */
public final class CollectorState {
    public final Object lock = new Object();
    public ObjectSet keySet;
    public Collection observedKeys = java.util.Collections.emptySet();
    public final kotlinx.coroutines.CompletableDeferred callback = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
}
