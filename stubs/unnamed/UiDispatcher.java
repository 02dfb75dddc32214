package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in for Compose UI's AndroidUiDispatcher (part of the Compose stand-in): a dispatcher that
 * runs its tasks on the main looper through handler, with choreographer kept for frame timing.
 * contextElement is its frame clock: the stand-in's default clock (FrameClocks), which ticks every
 * 16 ms instead of following the choreographer. key is the companion callers read to initialize the
 * class.
 */
public final class UiDispatcher extends CoroutineDispatcher {
    public static final Object key = new Object();

    public final Choreographer choreographer;
    public final Handler handler;
    public final CoroutineContext contextElement = MediaUiUtils.frameClockOf(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);

    public UiDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
