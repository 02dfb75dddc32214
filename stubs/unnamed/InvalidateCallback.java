package unnamed;

import android.graphics.Canvas;

/**
 * Stand-in for the draw lambdas of Compose UI's GraphicsLayer, picked by kind. Kind 5 is the
 * layer's clip draw block (what its RenderNode records): the layer's content drawn with child
 * layer tracking, clipped to the layer's clip path when it clips to one.
 */
public final class InvalidateCallback implements ValueCallback {
    public final Object target;
    public final byte kind;

    public InvalidateCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        if (kind != 5) {
            throw new IllegalStateException("InvalidateCallback kind " + kind);
        }
        LayerOutlineController layer = (LayerOutlineController) target;
        DrawingScope scope = (DrawingScope) drawScope;
        PathHolder clipPath = layer.clipPath;
        CanvasRenderer renderer = scope.drawContext().renderer();
        Canvas canvas = renderer == null ? null : renderer.nativeCanvas;
        if (layer.clip && clipPath != null && canvas != null) {
            int saved = canvas.save();
            try {
                canvas.clipPath(clipPath.path);
                layer.drawInto(scope);
            } finally {
                canvas.restoreToCount(saved);
            }
        } else {
            layer.drawInto(scope);
        }
        return UnitValue.INSTANCE;
    }
}
