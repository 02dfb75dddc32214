package unnamed;

/**
 * Stand-in for Compose UI's CanvasDrawScope (part of the Compose stand-in): a DrawScope over its
 * own CanvasContext; getSize() is the context's packed size.
 */
public class CanvasDrawer implements DrawingScope {
    public final CanvasContext drawContext = new CanvasContext();

    /** The job working for this scope (SuspendTask2 kind 3 swaps it for a SuspendBlock). */
    public final java.util.concurrent.atomic.AtomicReference<Object> activeJob =
            new java.util.concurrent.atomic.AtomicReference<>(null);

    @Override
    public CanvasContext drawContext() {
        return drawContext;
    }

    public long getSize() {
        return drawContext.packedSize();
    }

    /** The stroke paint a draw reuses (CanvasDrawScope's strokePaint), made on first use. */
    public PaintHolder Z;
}
