/*
 * Completion callback for a qy0 surface. Kind 0 stores the handle in surface.d, and any other kind
 * stores it in surface.f, each while holding the monitor of surface.a. It then returns a label
 * naming the termination or close, together with the surface's string form.
 */
package unnamed;

public final class SurfaceCompleter implements CompletionCallback {
    public final byte kind;
    public final qy0 surface;

    public SurfaceCompleter(qy0 surface, byte b) {
        this.kind = b;
        this.surface = surface;
    }

    @Override
    public final Object onFutureResult(CompleterHandle completerHandle) {
        switch (this.kind) {
            case 0:
                synchronized (this.surface.a) {
                    this.surface.d = completerHandle;
                }
                qy0 terminatedSurface = this.surface;
                return "DeferrableSurface-termination(" + terminatedSurface + ")";
            default:
                synchronized (this.surface.a) {
                    this.surface.f = completerHandle;
                }
                qy0 closedSurface = this.surface;
                return "DeferrableSurface-close(" + closedSurface + ")";
        }
    }
}
