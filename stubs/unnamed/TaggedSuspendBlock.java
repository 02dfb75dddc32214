package unnamed;

import com.idixee.badge.R;
import com.king.view.viewfinderview.ViewfinderView;
import com.oblarel.badge.ui.device.DeviceQrScanActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/*
 * A suspend block by kind, launched in an activity's lifecycle scope. Kind 9 (the QR scan screen,
 * after a code that is not a badge's): waits 2 s while the "invalid" label shows, then puts the
 * scan prompt back, unless the screen is finishing. Scanning goes on meanwhile; TaggedRunnable
 * kind 5 starts at most one of these at a time.
 */
public final class TaggedSuspendBlock extends SuspendLambda2 implements SuspendFunction2 {
    public final Object target;
    public final byte kind;
    private int step;

    public TaggedSuspendBlock(Object target, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new TaggedSuspendBlock(target, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TaggedSuspendBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        DeviceQrScanActivity activity = (DeviceQrScanActivity) target;
        if (step == 0) {
            step = 1;
            Object delayed = DelayKt.delay(2000L, this);
            if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return delayed;
            }
        }
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ViewfinderView label = activity.viewfinderView;
            if (label != null) {
                label.setLabelText(activity.getString(R.string.device_qr_prompt));
            }
        }
        return Unit.INSTANCE;
    }
}
