package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for the coroutine a Compose gesture node launches to settle after a drag (part of the
 * Compose stand-in): marks the node settling with the velocity, runs the settle behaviour
 * (callback, suspending) and then the end step (onEnd), also when the settle is cancelled.
 */
public final class ProgressJob extends SuspendLambda2 implements SuspendFunction2 {
    public final ProgressTracker tracker;
    public final long velocity;
    public final ResultCallback3 callback;
    public final Action onEnd;
    private int label;

    public ProgressJob(ProgressTracker tracker, long velocity, ResultCallback3 callback, Action onEnd, Continuation completion) {
        super(2, completion);
        this.tracker = tracker;
        this.velocity = velocity;
        this.callback = callback;
        this.onEnd = onEnd;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ProgressJob(tracker, velocity, callback, onEnd, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ProgressJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                tracker.velocity = velocity;
                tracker.settling = true;
                label = 1;
                Object settled;
                try {
                    settled = callback.call(tracker, this);
                } catch (RuntimeException | Error e) {
                    onEnd.invoke();
                    throw e;
                }
                if (settled == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return settled;
                }
                onEnd.invoke();
                return Unit.INSTANCE;
            }
            case 1:
                // Resumed after suspending: the end step runs whether the settle finished or failed.
                onEnd.invoke();
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
