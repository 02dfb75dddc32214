package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose foundation's LazyLayoutItemAnimator (part of the Compose stand-in): the
 * animator of a lazy list's item placement. pending holds the items animating out after they left
 * the list (drawn by the attachedNode, the list's DisappearingItemsNode, until their animation
 * ends); reset() ends every running item animation. The stand-in shows lazy lists as plain views
 * without item animations, so no item is ever left animating out and pending stays empty.
 */
public final class LazyItemAnimator {
    public final ArrayList<Object> pending = new ArrayList<>();
    public Node attachedNode;

    /** Ends the running item animations: the items animating out are dropped. */
    public void reset() {
        pending.clear();
    }
}
