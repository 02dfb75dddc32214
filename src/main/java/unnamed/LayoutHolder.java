/*
 * Final holder that keeps one LayoutInfo reference.
 */
package unnamed;

public final class LayoutHolder {
    public final LayoutInfo layout;

    public LayoutHolder(LayoutInfo layout) {
        this.layout = layout;
    }
}
