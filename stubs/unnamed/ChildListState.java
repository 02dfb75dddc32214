package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a Compose layout scope that keeps one child per item (a subcomposing list): items
 * are the scope's items, holder.children the children made for them so far. TaskRunnable kind 20
 * runs its block once for every item that has no child yet.
 */
public final class ChildListState {
    /** The children made so far. */
    public static final class Holder {
        public final List<Object> children = new ArrayList<>();
    }

    public final List<Object> items;
    public final Holder holder = new Holder();

    public ChildListState(List<Object> items) {
        this.items = items;
    }
}
