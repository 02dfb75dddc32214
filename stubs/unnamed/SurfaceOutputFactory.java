package unnamed;

import android.view.Surface;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/*
 * Makes a SurfaceOutputHandle of an edge's surface once it is provided (the AsyncFunction of
 * SurfaceProcessorNode's output linking). A closed edge gives a failed future.
 */
public final class SurfaceOutputFactory implements AsyncFunction {
    public final SurfaceEdge edge;
    public final SettableSurface settableSurface;
    public final int format;
    public final SurfaceOutputSpec spec;
    public final Object extra;

    public SurfaceOutputFactory(SurfaceEdge edge, SettableSurface settableSurface, int format, SurfaceOutputSpec spec, Object extra) {
        this.edge = edge;
        this.settableSurface = settableSurface;
        this.format = format;
        this.spec = spec;
        this.extra = extra;
    }

    @Override
    public ListenableFuture apply(Object input) {
        try {
            edge.checkNotClosed();
        } catch (IllegalStateException e) {
            return Futures.immediateFailedFuture(e);
        }
        return Futures.immediateFuture(new SurfaceOutputHandle((Surface) input, format, spec));
    }
}
