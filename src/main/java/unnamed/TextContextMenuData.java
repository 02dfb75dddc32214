/*
 * Holds a list of menu components. EMPTY is built from gc1.W, and toString joins the components
 * with newline-tab.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(gc1.W);

    public final List components;

    public TextContextMenuData(List components) {
        this.components = components;
    }

    @Override
    public final String toString() {
        return StringFormatter.p("TextContextMenuData(components=", gk2.a(this.components, "\n\t", null, 56), ")");
    }
}
