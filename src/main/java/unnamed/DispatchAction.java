/*
 * Captures render arguments; when invoked with a Composer and an Integer, it passes them with
 * derived flags to ViewKey.render and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchAction implements SuspendFunction2 {
    public final Metrics owner;
    public final DispatchOptions options;
    public final DispatchState state;
    public final ComposableLambda source;
    public final short flags;

    public DispatchAction(Metrics owner, DispatchOptions options, DispatchState state, ComposableLambda source, int flags) {
        this.owner = owner;
        this.options = options;
        this.state = state;
        this.source = source;
        this.flags = (short) flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();

        // The lowest flag bit is forced on before computeFlags; for example, stored flags 6 become
        // 7.
        int newFlags = ContextDisplayInfo.computeFlags(this.flags | 1);

        ViewKey.render(this.owner, this.options, this.state, this.source, composer, newFlags);

        return Unit.INSTANCE;
    }
}
