package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Compose foundation's TextContextMenuData (part of the Compose stand-in): the items
 * a text context menu shows, in order; each has a key, a label and the action its click runs.
 */
public final class ContextMenuData {
    /** One menu item (TextContextMenuItem). */
    public static final class Item {
        public final Object key;
        public final String label;
        public final Action onClick;

        public Item(Object key, String label, Action onClick) {
            this.key = key;
            this.label = label;
            this.onClick = onClick;
        }
    }

    public final List<Item> components;

    public ContextMenuData(List<Item> components) {
        this.components = Collections.unmodifiableList(components);
    }
}
