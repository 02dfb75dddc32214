package unnamed;

/**
 * Stand-in for Compose UI's CanvasDrawScope draw transform (part of the Compose stand-in): it
 * reaches back to the DrawContext (a CanvasContext) it transforms.
 */
public final class CanvasHolder2 {
    public final Object drawContext;

    public CanvasHolder2(Object drawContext) {
        this.drawContext = drawContext;
    }
}
