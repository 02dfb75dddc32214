package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose foundation's ContextMenuScope (part of the Compose stand-in): the scope a
 * context menu's builder block fills with its items, each a composable lambda taking the menu's
 * ContextMenuColors, a Composer and an int. The popup's column (ComposeContentLambda kind 0)
 * remembers one scope, clears it, runs the builder and then shows the items in order with content.
 */
public final class ContextMenuScope {
    public final List<Object> composables = new ArrayList<>();

    /** Adds an item: a composable lambda taking the colors, a Composer and an int. */
    public void add(Object itemContent) {
        composables.add(itemContent);
    }

    /** Shows every item, in the order added, with the given colors. */
    public void content(ContextMenuColors colors, Composer composer, int changed) {
        for (Object item : new ArrayList<>(composables)) {
            ComposeCalls.call(item, colors, composer, 0);
        }
    }
}
