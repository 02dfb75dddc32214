/*
 * Supplies a Surface through a future, from one of two sources chosen at construction. Kind 0
 * wraps a Surface that already exists and returns it in an already completed future. Kind 1 holds
 * a pending texture result, always uses format 34, and returns that result's own future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import android.util.Size;
import android.view.Surface;

// Deferrable surface backed either by a ready Surface (kind 0) or by a pending source (kind 1).
public final class SurfaceSource extends DeferredSurface {

    public final byte kind;
    public final Object source;

    public SurfaceSource(Surface surface) {
        // Uses the undefined size and format 0.
        super(DeferredSurface.SIZE_UNDEFINED, 0);
        this.kind = 0;
        this.source = surface;
    }

    public SurfaceSource(Surface surface, Size sourceSize, int format) {
        super(sourceSize, format);
        this.kind = 0;
        this.source = surface;
    }

    public SurfaceSource(eu4 textureResult, Size sourceSize) {
        // This kind always passes format 34 and keeps the caller's size.
        super(sourceSize, 34);
        this.kind = 1;
        this.source = textureResult;
    }

    @Override
    public final ListenableFuture provideSurface() {
        switch (this.kind) {
            case 1:
                return ((eu4) this.source).f;
            default:
                // The default branch serves kind 0 and wraps the stored Surface in a future that
                // is already complete.
                return Futures.immediateFuture((Surface) this.source);
        }
    }
}
