package unnamed;

/**
 * Stand-in for Compose UI's DrawContext (part of the Compose stand-in): what a draw scope draws
 * with -- the density (contentProvider), layout direction, canvas, packed size (width bits high,
 * height bits low), the graphics layer drawn into, and the transform over this context
 * (canvasOwner).
 */
public final class CanvasContext {
    private ContentProvider contentProvider;
    private PopupAlignment direction = PopupAlignment.Ltr;
    private CanvasRenderer renderer;
    private long packedSize;
    public Object layer;
    public final Object canvasOwner = new CanvasHolder2(this);

    public ContentProvider contentProvider() {
        return contentProvider;
    }

    public void setContentProvider(ContentProvider contentProvider) {
        this.contentProvider = contentProvider;
    }

    public PopupAlignment direction() {
        return direction;
    }

    public void setDirection(PopupAlignment direction) {
        this.direction = direction;
    }

    public CanvasRenderer renderer() {
        return renderer;
    }

    public void setRenderer(CanvasRenderer renderer) {
        this.renderer = renderer;
    }

    public long packedSize() {
        return packedSize;
    }

    public void setPackedSize(long packedSize) {
        this.packedSize = packedSize;
    }
}
