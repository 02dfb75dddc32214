package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/*
 * Stand-in for the pager semantics' page actions (Compose foundation pager: animateToPreviousPage /
 * animateToNextPage), launched by ConditionalLaunch: kind 0 moves the pager one page back, kind 1
 * one page forward (PagerHost.stepTo keeps the page in range).
 */
public final class TargetStepTask extends SuspendLambda2 implements SuspendFunction2 {
    public final PagerHost state;
    public final byte kind;

    public TargetStepTask(PagerHost state, Continuation completion, byte kind) {
        super(2, completion);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new TargetStepTask(state, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TargetStepTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        state.stepTo(state.getCurrent() + (kind == 0 ? -1 : 1));
        return Unit.INSTANCE;
    }
}
