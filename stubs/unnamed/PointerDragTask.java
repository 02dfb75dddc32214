package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Stand-in for Compose foundation's two text drag detectors (part of the Compose stand-in), the
 * coroutines a text field's selection gesture launches side by side: kind 1 the long-press drag
 * (detectDragGesturesAfterLongPress), kind 2 the down/up observer (detectPreDragGesturesWithObserver),
 * both reporting to the JobCallback (TextDragObserver). The stand-in delivers no pointer events,
 * so each detector waits for input that does not come and ends when its scope is cancelled, as
 * the real detectors end.
 */
public final class PointerDragTask extends SuspendLambda2 implements SuspendFunction2 {
    public final byte kind;
    public final PointerInputScope scope;
    public final JobCallback observer;
    private int label;

    public PointerDragTask(PointerInputScope scope, JobCallback observer, Continuation completion, byte kind) {
        super(2, completion);
        this.scope = scope;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PointerDragTask(scope, observer, completion, kind);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((PointerDragTask) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 1 && result instanceof kotlin.Result.Failure) {
            // The scope was cancelled while waiting: a drag in progress would end as cancelled.
            observer.onCancel();
        }
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // Waits for pointer input until the scope is cancelled.
            return DelayKt.awaitCancellation(this);
        }
        return kotlin.Unit.INSTANCE;
    }
}
