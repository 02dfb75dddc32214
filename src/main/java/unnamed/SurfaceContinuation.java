package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import android.view.Surface;

public final class SurfaceContinuation extends ContinuationImpl
{
    public final CameraViewModel owner;
    public Object result;
    public int label;
    public Surface surface;
    
    public SurfaceContinuation(final CameraViewModel owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label, leaving the other bits unchanged, before re-entering
        // openCameraSession with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.openCameraSession(this);
    }
}
