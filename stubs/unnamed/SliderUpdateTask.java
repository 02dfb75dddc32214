package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The coroutine that sets a slider to a value (LambdaDispatcher kind 25): it marks the change running and snaps the state. */
public final class SliderUpdateTask extends SuspendLambda2 implements SuspendFunction2 {
    public final SliderController controller;
    public final float target;

    public SliderUpdateTask(SliderController controller, float target, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.target = target;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SliderUpdateTask(controller, target, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SliderUpdateTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        controller.isChanging = true;
        controller.snapTo(target);
        return Unit.INSTANCE;
    }
}
