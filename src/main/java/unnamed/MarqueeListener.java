package unnamed;

import android.graphics.Canvas;

/**
 * Callbacks told apart by kind:
 * - 0: the marquee preview's draw block (TextLayoutBuilder kind 1 hands it to the draw cache): each
 *   frame, the TextLayoutDrawer draws into the Canvas it is given, at that canvas's size;
 * - 7: the settings page's rows, given the route they open ("cache", "permissions", ...);
 * - 8: the user guide's topics, given the topic's number: its page "guide/<number>".
 */
public final class MarqueeListener implements ValueCallback {
    private final Object target;
    private final byte kind;

    public MarqueeListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                Canvas canvas = (Canvas) value;
                ((TextLayoutDrawer) target).draw(canvas, canvas.getWidth(), canvas.getHeight());
                break;
            }
            case 7:
                ((ValueCallback) target).invoke((String) value);
                break;
            case 8:
                ((ValueCallback) target).invoke("guide/" + value);
                break;
            default:
                throw new IllegalStateException("MarqueeListener kind " + kind + " is not written");
        }
        return UnitValue.INSTANCE;
    }
}
