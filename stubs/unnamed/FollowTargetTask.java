package unnamed;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Stand-in for the LaunchedEffect body of Compose's animated magnifier (part of the Compose
 * stand-in): while the effect runs, the Animatable follows what the target state gives, checked
 * once a frame (16 ms); the stand-in's Animatable moves at once.
 */
public final class FollowTargetTask extends SuspendLambda2 implements ds1 {
    private static final long FRAME_MILLIS = 16L;

    public final kp4 target;
    public final AnimatedValue animatable;
    private int label;

    public FollowTargetTask(kp4 target, AnimatedValue animatable, Continuation completion) {
        super(2, completion);
        this.target = target;
        this.animatable = animatable;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FollowTargetTask(target, animatable, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FollowTargetTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        while (true) {
            Object next = target.getValue();
            if (!Objects.equals(next, animatable.getValue())) {
                AnimatedValue.animateTo(animatable, next, null, this, 2);
            }
            label = 1;
            if (DelayKt.delay(FRAME_MILLIS, this) == suspended) {
                return suspended;
            }
        }
    }
}
