package unnamed;

import android.view.Choreographer;

import kotlin.jvm.functions.Function2;

/**
 * The block AndroidUiDispatcher's main-thread factory runs with runBlocking on the main dispatcher
 * (SwitchedDefaultProvider kind 11): kind 0 returns the main thread's Choreographer. It does not
 * suspend, so it returns its result at once. arity and the captured value are the lambda's
 * constructor arguments and are not needed.
 */
public final class BlockingTask implements Function2<Object, Object, Object> {
    public final int arity;
    public final Object captured;
    public final byte kind;

    public BlockingTask(int arity, Object captured, byte kind) {
        this.arity = arity;
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Choreographer.getInstance();
    }
}
