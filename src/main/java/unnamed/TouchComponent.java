/*
 * Holds touch callbacks and a TouchState that points back to this component. getTouchTarget needs
 * touchTarget set first; otherwise it calls p82.W, and if that returns, throws a
 * NullPointerException.
 */
package unnamed;

public final class TouchComponent {
    public ValueCallback touchTarget;
    public ValueCallback dispatcher;
    public boolean attached;
    public final TouchState state;

    public TouchComponent() {
        TouchState state = new TouchState();
        state.owner = this;
        state.phase = TouchPhase.Unknown;
        this.state = state;
    }

    public final ValueCallback getTouchTarget() {
        ValueCallback touchTarget = this.touchTarget;
        if (touchTarget != null) {
            return touchTarget;
        } else {
            p82.W("onTouchEvent");
            throw null;
        }
    }
}
