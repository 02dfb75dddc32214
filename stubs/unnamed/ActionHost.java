package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose foundation's text context menu builder scope (part of the Compose
 * stand-in): collects the menu's items in order. An item is a composable label (composer, changed)
 * -> String, an optional leading icon (a composable lambda) and the action run when it is clicked;
 * SEPARATOR stands between groups.
 */
public final class ActionHost {
    /** Marks a divider between groups of items. */
    public static final Object SEPARATOR = new Object();

    public final List<Object> items = new ArrayList<>();

    /** One item of the menu. */
    public static final class Item {
        public final SuspendFunction2 label;
        public final ComposableLambda leadingIcon;
        public final Action onClick;

        public Item(SuspendFunction2 label, ComposableLambda leadingIcon, Action onClick) {
            this.label = label;
            this.leadingIcon = leadingIcon;
            this.onClick = onClick;
        }

        /** Runs the item's action. */
        public Object click() {
            return onClick.invoke();
        }
    }

    /** item(label, leadingIcon, onClick); mask names the defaulted parameters, all given here. */
    public static void addItem(ActionHost host, SuspendFunction2 label, ComposableLambda leadingIcon, Action onClick, int mask) {
        host.items.add(new Item(label, leadingIcon, onClick));
    }
}
