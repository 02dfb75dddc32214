package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for Compose animation's InfiniteTransition.run effect (part of the Compose stand-in): the
 * LaunchedEffect SelectionBar (the InfiniteTransition) starts while it is enabled or running. In the
 * first commit this is ResumableBlock kind 3 (frame loop); the stand-in has no frame clock and draws
 * no animation frames, so the effect only fixes the transition's start time (lastKey, the
 * startTimeNanos, unset at Long.MIN_VALUE) and ends. toolingOverride is the remembered state a tool
 * may use to override the frame time; none is set in the stand-in.
 */
public final class InfiniteTransitionEffect extends SuspendLambda2 implements SuspendFunction2 {
    public final rc3 toolingOverride;
    public final SelectionBar transition;

    public InfiniteTransitionEffect(rc3 toolingOverride, SelectionBar transition, Continuation completion) {
        super(2, completion);
        this.toolingOverride = toolingOverride;
        this.transition = transition;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new InfiniteTransitionEffect(toolingOverride, transition, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((InfiniteTransitionEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (transition.lastKey == Long.MIN_VALUE) {
            transition.lastKey = System.nanoTime();
        }
        return Unit.INSTANCE;
    }
}
