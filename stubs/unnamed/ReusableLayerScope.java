package unnamed;

/**
 * Stand-in for Compose's reusable graphics layer scope: what a layer block sets (the clip shape as
 * key and clip as flag) and what the layer is measured at; snapshot is the outline last resolved.
 */
public final class ReusableLayerScope {
    public static final LayerShape RECTANGLE = (size, direction, density) -> LayerOutline.rectangle(size);

    public LayerShape key = RECTANGLE;
    public boolean flag;
    public long size;
    public Object layoutDirection;
    public Object density;
    public LayerOutline snapshot;

    /** Back to the defaults before a layer block runs again. */
    public void reset() {
        key = RECTANGLE;
        flag = false;
        snapshot = null;
    }
}
