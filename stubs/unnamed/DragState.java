package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a lazy list's scroll state as its scroll lambda (SwitchFunction2 kind 7) drives it:
 * pending sub-pixel scroll, the laid-out anchor (a state), an optional second anchor that moves
 * with it, the scope of a running scroll, and the scrolls emitted.
 */
public class DragState {
    public float pendingScroll;
    public final ObservableState anchorState;
    public ItemAnchor anchor;
    public boolean reverse;
    public final ObservableState pending = new ObservableState(null);
    public ScopeRef scopeRef;
    public final List<Float> emitted = new ArrayList<>();

    public DragState(ItemAnchor start) {
        this.anchorState = new ObservableState(start);
    }

    public ItemAnchor getAnchor() {
        return (ItemAnchor) anchorState.getValue();
    }

    public boolean canScrollBackward() {
        return getAnchor().before > 0;
    }

    public boolean canScrollForward() {
        return getAnchor().after > 0;
    }

    public void applyAnchor(ItemAnchor next, boolean reverse, boolean fromScroll) {
        anchorState.setValue(next);
    }

    public void emitScroll(float consumed, ItemAnchor at) {
        emitted.add(consumed);
    }
}
