package unnamed;

/**
 * Stand-in for AndroidX navigationevent's NavigationEvent (BackEventCompat's successor): where
 * the touch is, how far the back gesture has gone (0..1) and from which edge it came (0 left,
 * 1 right, 2 none).
 */
public final class NavigationEvent {
    public static final int EDGE_LEFT = 0;
    public static final int EDGE_RIGHT = 1;
    public static final int EDGE_NONE = 2;

    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public NavigationEvent(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }
}
