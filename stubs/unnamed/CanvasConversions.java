package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose UI graphics' nativeCanvas accessor (part of the Compose stand-in). */
public final class CanvasConversions {
    private CanvasConversions() {
    }

    public static Canvas toCanvas(CanvasRenderer renderer) {
        return renderer.nativeCanvas;
    }
}
