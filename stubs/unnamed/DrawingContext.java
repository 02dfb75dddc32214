package unnamed;

/**
 * Stand-in for Compose UI's LayoutNodeDrawScope (part of the Compose stand-in): the
 * ContentDrawScope a draw modifier node draws in. It draws through canvasDrawer; drawNode is the
 * node drawing now; drawContent runs content, what the modifier wraps.
 */
public class DrawingContext implements DrawingScope, DrawContentScope {
    public final CanvasDrawer canvasDrawer;
    public final float density;
    public StateCallback drawNode;
    public Action content;

    public DrawingContext(CanvasDrawer canvasDrawer, float density) {
        this.canvasDrawer = canvasDrawer;
        this.density = density;
    }

    @Override
    public CanvasContext drawContext() {
        return canvasDrawer.drawContext;
    }

    public float dpToPx(float dp) {
        return dp * density;
    }

    public PopupAlignment getLayoutDirection() {
        return canvasDrawer.drawContext.direction();
    }

    @Override
    public void drawContent() {
        if (content != null) {
            content.invoke();
        }
    }
}
