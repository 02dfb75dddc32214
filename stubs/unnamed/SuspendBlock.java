package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;

/*
 * Part of the Compose stand-in: a suspend block by kind, launched by SuspendTask2 kind 3.
 * Kind 2: the job that replaces the one taken out of a draw scope's activeJob slot; it cancels
 * the previous job and waits until it has ended, so two of them never run at once.
 */
public final class SuspendBlock extends SuspendLambda2 implements SuspendFunction2 {
    public final Job previous;
    public final Object owner;
    public final byte kind;
    private int step;

    public SuspendBlock(Job previous, Object owner, Continuation completion, byte kind) {
        super(2, completion);
        this.previous = previous;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SuspendBlock(previous, owner, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (step == 0) {
            step = 1;
            if (previous != null) {
                Object joined = Jobs.cancelAndJoin(previous, this);
                if (joined == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return joined;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
