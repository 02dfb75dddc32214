package unnamed;

import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Picture;

/**
 * Stand-in for Compose UI's GraphicsLayerImpl (the RenderNode behind a graphics layer; part of the
 * Compose stand-in): keeps the layer's clip flag, outline, position and size, and records the
 * layer's content into a Picture (displayList) through a CanvasDrawer of that size.
 */
public class RenderNode2 {
    private boolean clip;
    private float alpha = 1.0f;
    private float shadowElevation;
    private Outline outline;
    private long outlineSize;
    private long size;
    private int left;
    private int top;
    /** The recorded content, null until recorded or after discardDisplayList. */
    public Picture displayList;

    public void setClip(boolean clip) {
        this.clip = clip;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getShadowElevation() {
        return shadowElevation;
    }

    /** outline (null: none) and its size, width in the high and height in the low 32 bits. */
    public void setOutline(Outline outline, long outlineSize) {
        this.outline = outline;
        this.outlineSize = outlineSize;
    }

    public void discardDisplayList() {
        displayList = null;
    }

    /** The layer's IntSize (packed) and its top-left position in its parent. */
    public void setPosition(long size, int left, int top) {
        this.size = size;
        this.left = left;
        this.top = top;
    }

    /** Records block (a draw block taking the draw scope) as the layer's content. */
    public void record(nz0 density, PopupAlignment layoutDirection, Object layer, ValueCallback block) {
        int width = Math.max(0, (int) (size >> 32));
        int height = Math.max(0, (int) size);
        Picture picture = new Picture();
        Canvas canvas = picture.beginRecording(width, height);
        try {
            CanvasDrawer scope = new CanvasDrawer();
            CanvasContext context = scope.drawContext;
            context.setContentProvider(density);
            context.setDirection(layoutDirection);
            context.setRenderer(new CanvasRenderer(canvas));
            context.setPackedSize(IntSizeUtils.toSize(size));
            context.layer = layer;
            block.invoke(scope);
        } finally {
            picture.endRecording();
        }
        displayList = picture;
    }
}
