/*
 * Node in a tree of LayoutHosts, exposing its children, parent, coordinator, order, layout state
 * and relayout requests.
 */
package unnamed;

public interface LayoutHost extends zq2 {
    void forEachChild(z action);

    void invalidate();

    void layoutChildren();

    NodeCoordinator getCoordinator();

    b62 getLayoutState();

    LayoutHost getParent();

    int getOrder();

    void requestLayout();
}
