package unnamed;

/**
 * Stand-in for the Compose runtime's ComposableLambdaImpl (part of the Compose stand-in): a
 * composable lambda. block is the app's lambda taking its own arguments, then a Composer and an
 * int; invoking this runs block in a restart group keyed by key whose scope runs it again.
 * ComposableContent and ComposeContent are the same class under the callers' other names. It is a
 * function of two to six arguments (ds1, SuspendFunction3, Function4..6) so it can be passed as any
 * of the app's composable-lambda parameter types.
 */
public class ComposableLambda implements ds1, SuspendFunction3, FirmwareListener, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>,
        kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>,
        kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    private Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Replaces the lambda (a recomposition made a new one with new captured values). */
    public final void update(Object block) {
        this.block = block;
    }

    final Object block() {
        return block;
    }

    private Object run(Object[] args) {
        Composer composer = (Composer) args[args.length - 2];
        u24 scope = composer.startRestartGroup(key);
        Object result = ComposeCalls.call(block, args);
        composer.endRestartGroup();
        scope.block = new Restart(this, args);
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(new Object[] {composer, changed});
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return run(new Object[] {p1, composer, changed});
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return run(new Object[] {p1, p2, composer, changed});
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return run(new Object[] {p1, p2, p3, composer, changed});
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        return run(new Object[] {p1, p2, p3, p4, composer, changed});
    }

    /** The block a restart scope keeps: runs the lambda again with the same leading arguments. */
    static final class Restart {
        private final ComposableLambda lambda;
        private final Object[] args;

        Restart(ComposableLambda lambda, Object[] args) {
            this.lambda = lambda;
            this.args = args;
        }

        public Object invoke(Object composer, Object changed) {
            Object[] again = args.clone();
            again[again.length - 2] = composer;
            again[again.length - 1] = ((Integer) changed) | 1;
            return lambda.run(again);
        }
    }
}
