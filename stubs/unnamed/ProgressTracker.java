package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for a Compose gesture modifier node that settles after a drag ends (part of the Compose
 * stand-in): its coroutine scope (node.coroutineScope), the composition locals it reads
 * (currentValueOf, through findCallback) and its settle state. The settle behaviour is what the
 * composition provides under fadeSpec (a ResultCallback3); without one nothing settles.
 */
public class ProgressTracker implements CallScope {
    /** The local holding the settle behaviour; none by default. */
    public static final CompositionLocal fadeSpec = new CompositionLocal(null);

    private final CoroutineScope scope;
    public CompositionLocalMap locals;
    /** The velocity (packed Offset) the running settle started with. */
    public long velocity;
    public boolean settling;

    public ProgressTracker(CoroutineScope scope, CompositionLocalMap locals) {
        this.scope = scope;
        this.locals = locals;
    }

    public CoroutineScope scope() {
        return scope;
    }

    /** currentValueOf(local) of the node: the value its composition provides, else the default. */
    public static Object findCallback(ProgressTracker node, CompositionLocal local) {
        return CoroutineScopes2.getLocal(node.locals, local);
    }
}
