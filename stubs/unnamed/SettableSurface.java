/*
 * A Surface future that setSurface completes at most once and close cancels.
 */
package unnamed;

import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/* Stand-in for CameraX's SettableSurface (a DeferrableSurface whose Surface is provided later). */
public class SettableSurface {
    private final SettableFuture<Surface> surface = SettableFuture.create();

    public ListenableFuture<Surface> getSurfaceFuture() {
        return surface;
    }

    public boolean setSurface(Surface value) {
        return surface.set(value);
    }

    public void close() {
        surface.cancel(false);
    }
}
