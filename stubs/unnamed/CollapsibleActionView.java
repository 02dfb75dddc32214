package unnamed;

/**
 * Stand-in for AppCompat's CollapsibleActionView: an action view told when it is expanded into a
 * toolbar and collapsed again.
 */
public interface CollapsibleActionView {
    void onActionViewExpanded();

    void onActionViewCollapsed();
}
