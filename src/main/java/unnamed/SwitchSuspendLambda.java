package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * The coroutine bodies MultiHolder launches, chosen by kind. Kind 13 (after scrollBy): animates
 * the holder's offset (its AnimatedValueState) back to 0, one frame (16 ms) at a time, each frame
 * keeping 75% of the offset, and snaps to 0 once it is under half a pixel; the state runs
 * meanwhile and stops at the end, also when the job is cancelled.
 */
public final class SwitchSuspendLambda extends SuspendLambda2 implements SuspendFunction2 {
    private static final long FRAME_MILLIS = 16L;

    public final Object target;
    public final byte kind;
    private int label;

    public SwitchSuspendLambda(Object target, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SwitchSuspendLambda(target, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SwitchSuspendLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 13) {
            throw new IllegalStateException("SwitchSuspendLambda kind " + kind + " has no body");
        }
        AnimatedValueState state = (AnimatedValueState) ((MultiHolder) target).secondary;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                state.isRunning = true;
            } else {
                ResultKt.throwOnFailure(result);
            }
            while (true) {
                float value = ((Number) state.getValue()).floatValue();
                if (Math.abs(value) < 0.5f) {
                    break;
                }
                state.setValue(Float.valueOf(value * 0.75f));
                label = 1;
                if (DelayKt.delay(FRAME_MILLIS, this) == suspended) {
                    return suspended;
                }
            }
        } catch (RuntimeException | Error e) {
            finish(state);
            throw e;
        }
        finish(state);
        return Unit.INSTANCE;
    }

    private static void finish(AnimatedValueState state) {
        state.setValue(Float.valueOf(0.0f));
        state.isRunning = false;
        state.finishedTimeNanos = System.nanoTime();
    }
}
