package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a pager's scroll state as its scroll lambda (SwitchFunction2 kind 12) drives it:
 * as DragState, over pages, and marked dragging while a drag scrolls it.
 */
public class RoundDragState {
    public float pendingScroll;
    public boolean dragging;
    public final ObservableState anchorState;
    public PageAnchor anchor;
    public boolean reverse;
    public final ObservableState pending = new ObservableState(null);
    public ScopeRef scopeRef;
    public final List<Float> emitted = new ArrayList<>();

    public RoundDragState(PageAnchor start) {
        this.anchorState = new ObservableState(start);
    }

    public PageAnchor getAnchor() {
        return (PageAnchor) anchorState.getValue();
    }

    public boolean canScrollBackward() {
        return getAnchor().before > 0;
    }

    public boolean canScrollForward() {
        return getAnchor().after > 0;
    }

    public void applyAnchor(PageAnchor next, boolean reverse, boolean fromScroll) {
        anchorState.setValue(next);
    }

    public void emitScroll(float consumed, PageAnchor at) {
        emitted.add(consumed);
    }
}
