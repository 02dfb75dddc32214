package unnamed;

import android.graphics.Canvas;

/**
 * The marquee preview's draw block (TextLayoutBuilder kind 1 hands it to the draw cache; the
 * first commit names it MarqueeListener kind 0): each frame, the drawer draws into the Canvas it
 * is given, at that canvas's size.
 */
public final class MarqueeDrawCallback implements ValueCallback {
    private final TextLayoutDrawer drawer;

    /** kind is MarqueeListener's kind, 0 (the only one this class is). */
    public MarqueeDrawCallback(TextLayoutDrawer drawer, byte kind) {
        this.drawer = drawer;
    }

    @Override
    public Object invoke(Object scope) {
        Canvas canvas = (Canvas) scope;
        drawer.draw(canvas, canvas.getWidth(), canvas.getHeight());
        return kotlin.Unit.INSTANCE;
    }
}
